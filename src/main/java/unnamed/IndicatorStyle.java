package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Look of the desktop page indicator (the indicatorStyle pref, stored by name). The settings
 * labels follow ordinal(); Companion reads the stored name (an unknown one gives LINE).
 */
public enum IndicatorStyle {
    NONE,
    DOTS,
    CIRCLE,
    LINE;

    public static final EnumEntries<IndicatorStyle> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final List<IndicatorStyle> INSTANCE = ENTRIES;
    public static final LineTypeParser Companion = new LineTypeParser();
}
