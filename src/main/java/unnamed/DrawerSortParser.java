/*
 * Maps a name to the DrawerSort entry whose name() matches under StringUtils.textEquals, and
 * returns DrawerSort.NONE when no entry matches. A null name throws at the getClass check.
 */
package unnamed;

public final class DrawerSortParser {
    public static DrawerSort fromName(String str) {
        Object obj;
        str.getClass();
        kotlin.enums.EnumEntries values = DrawerSort.entries;
        ChildIterator it = CoreUtils.combine(values, values);
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (StringUtils.textEquals(((DrawerSort) next).name(), str)) {
                obj = next;
                break;
            }
        }
        DrawerSort drawerSort = (DrawerSort) obj;
        // Example: an unknown name such as "foo" yields NONE, not an exception.
        return drawerSort == null ? DrawerSort.NONE : drawerSort;
    }
}
