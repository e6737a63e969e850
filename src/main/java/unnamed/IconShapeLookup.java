/*
 * Resolves an icon shape from its name by scanning the shape entries in order, falling back to the
 * adaptive icon shape when no entry matches.
 */
package unnamed;

/**
 * Lookup for [IconShape2].
 */
public final class IconShapeLookup {
   public static IconShape2 fromName(String name) {
      // A null name fails here with a NullPointerException.
      name.getClass();
      java.util.List entries = IconShape2.entries;
      java.util.Iterator iterator = entries.iterator();
      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!(StringUtils.sameText(((IconShape2)found).name(), name)));

      IconShape2 shape = (IconShape2)found;
      if (shape == null) {
         return IconShape2.ADAPTIVE_ICON;
      }

      return shape;
   }
}
