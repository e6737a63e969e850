/*
 * Maps a name to the GridStyle entry whose name() matches under StringUtils.textEquals, and falls
 * back to GridStyle.GRID when no entry matches. A null name throws at the getClass check.
 */
package unnamed;

public final class GridStyleParser {
    public static GridStyle fromName(String str) {
        Object obj;
        str.getClass();
        java.util.List values = GridStyle.entries;
        java.util.Iterator it = values.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (StringUtils.textEquals(((GridStyle) next).name(), str)) {
                obj = next;
                break;
            }
        }
        GridStyle gridStyle = (GridStyle) obj;
        return gridStyle == null ? GridStyle.GRID : gridStyle;
    }
}
