/*
 * Returns the DrawerStyle whose name matches the string, ignoring case, and falls back to
 * VERTICAL_GRID.
 */
package unnamed;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

public final class GridModeKt {
    public static DrawerStyle parseGridMode(String s) {
        EnumEntries values = DrawerStyle.entries;
        Iterator it = values.iterator();
        while (true) {
            if (it.hasNext()) {
                DrawerStyle next = (DrawerStyle) it.next();
                if (StringsKt.equals(next.name(), s, true)) {
                    return next;
                }
            } else {
                // Reached for any string that matches no constant, including null, since
                // StringsKt.equals with a null argument never matches a non-null name.
                return DrawerStyle.VERTICAL_GRID;
            }
        }
    }
}
