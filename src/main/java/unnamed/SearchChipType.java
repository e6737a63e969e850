package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The chips of the desktop search bar (stored by name in DesktopSearchBarConfig.chips): voice
 * search, the assistant, today's date, the Play Store and the app drawer. Companion (EnumLookup)
 * reads a stored name.
 */
public enum SearchChipType {
    VOICE,
    ASSISTANT,
    DATE,
    PLAY_STORE,
    APP_DRAWER;

    public static final EnumEntries<SearchChipType> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumLookup Companion = new EnumLookup();
}
