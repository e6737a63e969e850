package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Screen orientation of the desktop (the homeOrientation pref, stored by name): the system
 * default, auto-rotate, or locked to portrait or landscape. The settings labels follow ordinal().
 */
public enum OrientationMode {
    DEFAULT,
    AUTO_ROTATE,
    PORTRAIT,
    LANDSCAPE;

    public static final List<OrientationMode> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final OrientationModeCompanion Companion = new OrientationModeCompanion();
}
