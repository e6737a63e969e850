package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Extra rows of an app's long-press popup that the "popup rows" settings can switch on: open the
 * app's store page, close the app, relaunch it, save its APK, hide it and uninstall it. The
 * setting stores the names, comma-separated, in this order (ActionSets).
 */
public enum AppAction {
    PLAY_STORE,
    CLOSE_APP,
    RELAUNCH,
    SAVE_APK,
    HIDE,
    UNINSTALL;

    public static final EnumEntries<AppAction> entries = EnumEntriesKt.enumEntries(values());
    public static final ActionCompanion Companion = new ActionCompanion();
}
