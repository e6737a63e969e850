package unnamed;

import android.graphics.Color;

import java.util.EnumMap;

/**
 * Accent colour of the drawer's fast scroller. A drawerScrubberColor pref holding a colour ("#RRGGBB" or
 * "#AARRGGBB") wins; otherwise the theme's accent is used. PRESETS holds per-surface overrides,
 * none by default.
 */
public final class AccentColors {
    public static final EnumMap PRESETS = new EnumMap(SurfaceKind2.class);

    private AccentColors() {
    }

    public static int resolve(int themeAccent, String accentPref) {
        if (accentPref != null && accentPref.startsWith("#")) {
            try {
                return Color.parseColor(accentPref);
            } catch (IllegalArgumentException notAColor) {
                return themeAccent;
            }
        }
        return themeAccent;
    }
}
