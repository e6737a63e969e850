/*
 * Finds the first Gesture entry whose name matches the given string by namesMatch, or returns null
 * when none does. A null name fails at the getClass call.
 */
package unnamed;

public final class ActionLookupKt {
   public static Gesture findByName(String name) {
      name.getClass();
      kotlin.enums.EnumEntries entries = Gesture.entries;
      EntryIterator iterator = CoreUtils.combine(entries, entries);
      while (true) {
         Object candidate;
         if (iterator.hasNext()) {
            candidate = iterator.next();
            if (!StringUtils.namesMatch(((Gesture)candidate).name(), name)) {
               continue;
            }
         } else {
            candidate = null;
         }

         return (Gesture)candidate;
      }
   }
}
