/*
 * Scans AppItem entries through an iterator that CoreUtils.combine builds from the entry list
 * passed twice, and returns the first whose name matches, or null.
 */
package unnamed;

public final class EnumLookup3 {
  public static AppItem fromName(String name) {
    kotlin.enums.EnumEntries values = AppItem.ENTRIES;
    ChildIterator combined = CoreUtils.combine(values, values);
    while (combined.hasNext()) {
      Object next = combined.next();
      if (!StringUtils.contentEquals(((AppItem) next).name(), name)) continue;
      return (AppItem) next;
    }
    return null;
  }
}
