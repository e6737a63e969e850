package unnamed;

/**
 * Companion of ThemeMode: reads the stored name; a blank or unknown name gives SYSTEM.
 */
public final class ThemeModeCompanion {
    public static ThemeMode parse(String name) {
        return EnumNames.parse(ThemeMode.values(), name, ThemeMode.SYSTEM);
    }
}
