package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the drawer tab bar sits (the drawerTabPosition pref, stored by name): top, bottom, or
 * no tab bar. The settings labels follow ordinal().
 */
public enum Position {
    TOP,
    BOTTOM,
    NONE;

    public static final EnumEntries<Position> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumLookupWithDefault Companion = new EnumLookupWithDefault();
}
