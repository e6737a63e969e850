package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Shape of the background behind the dock (the dockBackground pref, stored by name). The
 * settings labels follow ordinal().
 */
public enum DockBackground {
    NONE,
    PILL,
    ROUNDED,
    SQUARE;

    public static final List<DockBackground> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final DockBackgroundCompanion Companion = new DockBackgroundCompanion();
}
