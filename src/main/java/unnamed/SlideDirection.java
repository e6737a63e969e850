package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the app drawer opens (the drawerOpenAnimation pref, stored by name): slides up, zooms or
 * fades in. The settings labels follow ordinal().
 */
public enum SlideDirection {
    SLIDE_UP,
    ZOOM,
    FADE;

    public static final EnumEntries<SlideDirection> entries = EnumEntriesKt.enumEntries(values());
    public static final ShapeTypeLookup Companion = new ShapeTypeLookup();
}
