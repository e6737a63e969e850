package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Scroll direction inside an open folder (the folderScrollDirection pref, stored by name). The
 * settings labels follow ordinal(); Companion reads the stored name (an unknown one gives
 * HORIZONTAL).
 */
public enum DisplayMode {
    VERTICAL,
    HORIZONTAL;

    public static final EnumEntries<DisplayMode> entries = EnumEntriesKt.enumEntries(values());
    public static final List<DisplayMode> INSTANCE = entries;
    public static final OrientationLookup Companion = new OrientationLookup();
}
