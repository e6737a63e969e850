package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a gesture or a launcher shortcut does. Stored by name; the action labels in LauncherTask2
 * and WidgetLoader are chosen by ordinal(), so the order is fixed.
 */
public enum ActionType {
    NONE,
    OPEN_DRAWER,
    EXPAND_NOTIFICATIONS,
    OPEN_SETTINGS,
    LOCK_SCREEN,
    DEFAULT_PAGE,
    OPEN_SEARCH,
    RECENTS,
    QUICK_SETTINGS,
    ASSISTANT,
    LAUNCH_APP,
    LAUNCH_SHORTCUT,
    TOGGLE_STATUS_BAR,
    TOGGLE_DOCK,
    JUMP_TO_PAGE,
    DESKTOP_PREVIEWS,
    OPEN_FEED,
    VOICE_SEARCH,
    LAUNCH_INTENT,
    SEARCH_QUERY;

    public static final EnumEntries<ActionType> entries = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<ActionType> ENTRIES = entries;
    public static final Companion Companion = new Companion();

    /** Name lookup lives in {@link EnumLookupKt#findByName(String)}. */
    public static final class Companion {
        private Companion() {}
    }
}
