package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

/**
 * How the app drawer draws its icons: the icon scale, whether labels show, and the prefs that
 * hold the label and icon styling.
 */
public final class IconStyle {
    public final float iconScale;
    public final boolean showLabels;
    public final LauncherPrefs prefs;

    public IconStyle(float iconScale, boolean showLabels, LauncherPrefs prefs) {
        this.iconScale = iconScale;
        this.showLabels = showLabels;
        this.prefs = prefs;
    }
}
