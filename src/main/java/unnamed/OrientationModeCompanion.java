package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Companion of OrientationMode: the mode stored in the prefs; a blank or unknown name gives
 * DEFAULT.
 */
public final class OrientationModeCompanion {
    public static OrientationMode fromPrefs(LauncherPrefs prefs) {
        return EnumNames.parse(OrientationMode.values(), prefs.homeOrientation, OrientationMode.DEFAULT);
    }
}
