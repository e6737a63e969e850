package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the launcher's colour palette comes from (stored by name): the system colours, the
 * wallpaper, or a custom seed colour (the palette seed). The palette dialog labels them by
 * ordinal(); Companion (ThemeLookup) reads a stored name, an unknown one giving SYSTEM.
 */
public enum FontParserCompanion {
    SYSTEM,
    WALLPAPER,
    CUSTOM;

    public static final EnumEntries<FontParserCompanion> entries = EnumEntriesKt.enumEntries(values());
    public static final ThemeLookup Companion = new ThemeLookup();
}
