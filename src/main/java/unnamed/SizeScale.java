package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Reads the legacy icon reshape mode (BadgeMode) out of the settings: the adaptive icon type
 * setting holds its name.
 */
public final class SizeScale {
    private SizeScale() {
    }

    /** The mode named by prefs.adaptiveIconType; an unknown or empty name gives AUTO. */
    public static BadgeMode from(LauncherPrefs prefs) {
        String name = prefs.adaptiveIconType;
        for (BadgeMode mode : BadgeMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return BadgeMode.AUTO;
    }
}
