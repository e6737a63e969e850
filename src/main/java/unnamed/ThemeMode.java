package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Light or dark mode of the launcher (the themeMode pref, stored by name): follow the system,
 * light, dark, automatic (twilight) or on a schedule. NightModeHelper and the settings labels go
 * by ordinal().
 */
public enum ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
    AUTO,
    SCHEDULE;

    public static final List<ThemeMode> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final ThemeModeCompanion Companion = new ThemeModeCompanion();
}
