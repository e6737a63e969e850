package unnamed;

import java.util.List;

import com.solsavel.launcher.R;

import kotlin.enums.EnumEntriesKt;

/**
 * The accent colours of the launcher (the accentColor pref, stored by name). colorRes is the
 * accent colour itself; styleRes is the theme an activity applies for it (the app theme, since
 * res/values holds no per-accent overlays). INSTANCE lists the choices of the accent setting.
 */
public enum ColorParserCompanion {
    BLUE(R.color.accent),
    CYAN(android.R.color.holo_blue_bright),
    GREEN(android.R.color.holo_green_dark),
    ORANGE(android.R.color.holo_orange_dark),
    PURPLE(android.R.color.holo_purple),
    RED(android.R.color.holo_red_dark),
    YELLOW(android.R.color.holo_orange_light),
    BLACK(android.R.color.black),
    WHITE(android.R.color.white);

    public static final List<ColorParserCompanion> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final ColorCompanion Companion = new ColorCompanion();

    public final int colorRes;
    public final int styleRes;

    ColorParserCompanion(int colorRes) {
        this.colorRes = colorRes;
        this.styleRes = R.style.Theme_Supernova;
    }
}
