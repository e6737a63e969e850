package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the desktop search bar sits relative to the dock. Stored by name; an unknown name reads
 * as NONE (see {@link DrawerSortParser}).
 */
public enum DrawerSort {
    NONE,
    DOCK_ABOVE,
    DOCK_BELOW,
    PERSISTENT;

    public static final EnumEntries<DrawerSort> entries = EnumEntriesKt.enumEntries(values());
    public static final DrawerSortParser Companion = new DrawerSortParser();
}
