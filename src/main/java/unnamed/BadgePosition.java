package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Corner of an icon where its notification badge is drawn. INSTANCE lists the choices for the
 * settings row; Companion parses the badgePosition pref.
 */
public enum BadgePosition {
    TOP_RIGHT,
    BOTTOM_RIGHT,
    TOP_LEFT,
    BOTTOM_LEFT;

    public static final List<BadgePosition> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final BadgePositionCompanion Companion = new BadgePositionCompanion();
}
