package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Colour of the status bar icons over the desktop (the statusIconStyle pref, stored by name):
 * AUTO follows the wallpaper, DARK and LIGHT force one.
 */
public enum StatusIconStyle {
    AUTO,
    DARK,
    LIGHT;

    public static final List<StatusIconStyle> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final StatusIconStyleCompanion Companion = new StatusIconStyleCompanion();
}
