/*
 * Looks up a Position by its exact name and falls back to TOP when no entry matches.
 */
package unnamed;

public final class EnumLookupWithDefault {
  public static Position fromName(String name) {
    // A null name throws NullPointerException before any search.
    name.getClass();
    java.util.List values = Position.ENTRIES;
    java.util.Iterator combined = values.iterator();
    Object found = null;
    while (combined.hasNext()) {
      Object next = combined.next();
      if (StringUtils.contentEquals(((Position) next).name(), name)) {
        found = next;
        break;
      }
    }
    Position match = (Position) found;
    return match == null ? Position.TOP : match;
  }
}
