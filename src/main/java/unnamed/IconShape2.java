package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app launch animation (the openAnimation pref, stored by name). The settings labels follow
 * ordinal(); Companion reads the stored name (an unknown one gives ADAPTIVE_ICON).
 */
public enum IconShape2 {
    SYSTEM,
    CIRCLE,
    ADAPTIVE_ICON,
    REVEAL,
    SLIDE_UP,
    ZOOM,
    BLINK,
    SLIDE_LEFT;

    public static final EnumEntries<IconShape2> entries = EnumEntriesKt.enumEntries(values());
    public static final List<IconShape2> INSTANCE = entries;
    public static final IconShapeLookup Companion = new IconShapeLookup();
}
