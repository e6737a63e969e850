package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app drawer's layout (the drawerLayout pref, read with GridModeKt.parseGridMode): a vertical
 * grid, a grid in horizontal pages, or a list.
 */
public enum DrawerStyle {
    VERTICAL_GRID,
    PAGED_GRID,
    VERTICAL_LIST;

    public static final EnumEntries<DrawerStyle> entries = EnumEntriesKt.enumEntries(values());
    public static final GridModeKt Companion = new GridModeKt();

    /** The choices of the drawer style setting, in declaration order. */
    public static final java.util.List<DrawerStyle> INSTANCE = entries;
}
