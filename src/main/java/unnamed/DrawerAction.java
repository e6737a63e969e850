package unnamed;

/**
 * The action buttons of the drawer's search row (the drawerActions pref, comma-separated names): open universal search, open the Play Store, open the launcher settings.
 */
public enum DrawerAction {
    SEARCH,
    PLAY_STORE,
    SETTINGS;

    public static final kotlin.enums.EnumEntries<DrawerAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final DrawerActionCompanion Companion = new DrawerActionCompanion();
}
