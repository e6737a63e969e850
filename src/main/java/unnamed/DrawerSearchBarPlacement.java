package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Where the drawer's search bar sits (DrawerSearchBarConfig.placement, stored by name): at the
 * top, at the bottom, or hidden. Companion finds the placement of a config.
 */
public enum DrawerSearchBarPlacement {
    TOP,
    BOTTOM,
    HIDDEN;

    public static final List<DrawerSearchBarPlacement> VALUES = EnumEntriesKt.enumEntries(values());
    public static final DrawerSearchBarCompanion Companion = new DrawerSearchBarCompanion();
}
