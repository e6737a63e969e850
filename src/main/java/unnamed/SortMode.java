package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * App drawer sort order: A to Z, Z to A, most recently installed first, most used first. Stored
 * by name; the settings labels follow ordinal().
 */
public enum SortMode {
    ALPHA,
    REVERSE,
    RECENT,
    FREQUENT;

    public static final EnumEntries<SortMode> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumLookup2 Companion = new EnumLookup2();

    /** The mode stored under name; an unknown name gives ALPHA. */
    public static SortMode fromOrder(String name) {
        for (SortMode mode : values()) {
            if (mode.name().equalsIgnoreCase(name)) {
                return mode;
            }
        }
        return ALPHA;
    }
}
