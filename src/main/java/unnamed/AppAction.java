package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Extra rows of an app's long-press popup that the "popup rows" settings can switch on: hide the
 * app, uninstall it, open its store page, close it, relaunch it and save its APK. The setting
 * stores the names, comma-separated, in this order (ActionSets); the settings dialog labels its
 * checkboxes by ordinal (SettingsActivity.addCheckboxes).
 */
public enum AppAction {
    HIDE,
    UNINSTALL,
    PLAY_STORE,
    CLOSE_APP,
    RELAUNCH,
    SAVE_APK;

    public static final EnumEntries<AppAction> entries = EnumEntriesKt.enumEntries(values());
    public static final ActionCompanion Companion = new ActionCompanion();
}
