package unnamed;

/**
 * Which tabs the drawer's tab row shows (the drawerTabs pref, stored by name): GROUPS shows the
 * All tab, the work tab and one tab per drawer group; NONE hides the row. A blank or unknown
 * name gives GROUPS.
 */
public enum DrawerTabMode {
    GROUPS,
    NONE;

    public static DrawerTabMode fromKey(String name) {
        return EnumNames.parse(values(), name, GROUPS);
    }
}
