package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Style of the drawer tab indicator (the drawerTabIndicator pref, stored by name): a classic
 * underline or a bubble. The settings labels follow ordinal().
 */
public enum LauncherStyle {
    CLASSIC,
    BUBBLE;

    public static final EnumEntries<LauncherStyle> entries = EnumEntriesKt.enumEntries(values());
    public static final StyleLookup Companion = new StyleLookup();
}
