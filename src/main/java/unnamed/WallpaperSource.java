package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * How the wallpaper moves with the desktop pages (the wallpaperScroll pref, stored by name):
 * SCROLL follows the pages, CENTERED keeps it in the middle. INSTANCE lists the choices for the
 * settings row.
 */
public enum WallpaperSource {
    SCROLL,
    CENTERED;

    public static final List<WallpaperSource> INSTANCE = EnumEntriesKt.enumEntries(values());

    /** The mode stored under name; a blank or unknown name gives SCROLL. */
    public static WallpaperSource fromName(String name) {
        return EnumNames.parse(values(), name, SCROLL);
    }
}
