package unnamed;

import java.util.List;

/**
 * The choices of the theme mode setting: every ThemeMode.
 */
public final class ThemeModeSource {
    public static final List<ThemeMode> INSTANCE = ThemeMode.INSTANCE;

    private ThemeModeSource() {
    }
}
