package unnamed;

import java.util.ArrayList;

/**
 * Companion of DrawerAction: reads the drawerActions pref.
 */
public final class DrawerActionCompanion {
    /**
     * The actions named in stored, comma-separated, in stored order; unknown names and repeats are
     * dropped, and a null or blank value gives none.
     */
    public static ArrayList parseList(String stored) {
        ArrayList actions = new ArrayList();
        if (stored == null) {
            return actions;
        }
        for (String part : stored.split(",")) {
            DrawerAction action = EnumNames.parse(DrawerAction.values(), part, null);
            if (action != null && !actions.contains(action)) {
                actions.add(action);
            }
        }
        return actions;
    }
}
