/*
 * Turns a settings row's new value into one LauncherPrefs write, chosen by the handler's byte
 * kind, and passes it with the view model to SettingsCompanion.savePref. Kinds 4 and 23 turn an
 * integer slider value into a float, and kinds 6, 15, 18 and 26 store an option's name(). Every
 * other kind passes the value through unchanged. Kinds 0 to 28 each name their own setting, and
 * all remaining kinds fall to folderShowTitle.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * Writes of the search, feed, dock background and folder rows of the settings list, one per kind:
 * each takes the row's new value (Boolean, Integer or option) and stores it as the named
 * LauncherPrefs setting through SettingsCompanion.savePref.
 */
public final class LauncherToggleHandler implements Transformer {
    /**
     * Chooses which setting convert writes; it is fixed in the constructor, one handler per row.
     */
    public final byte kind;
    /**
     * The view model that savePref receives on every write.
     */
    public final LauncherViewModel viewModel;

    public LauncherToggleHandler(LauncherViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Returns savePref's result for the chosen setting.
     */
    @Override
    public final Object convert(Object obj) {
        LauncherViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                return SettingsCompanion.savePref(vm, "searchAppsOneRow", obj);
            case 1:
                return SettingsCompanion.savePref(vm, "searchContactCards", obj);
            case 2:
                return SettingsCompanion.savePref(vm, "searchCards", obj);
            case 3:
                return SettingsCompanion.savePref(vm, "searchCalculator", obj);
            // A slider at 40 is stored as 0.4f. intValue truncates any fraction before the
            // division, and a value that is not a Number throws ClassCastException.
            case 4:
                // Percent on the slider, a fraction in the prefs.
                return SettingsCompanion.savePref(vm, "dockBackgroundAlpha", ((Number) obj).intValue() / 100.0f);
            case 5:
                return SettingsCompanion.savePref(vm, "incognitoKeyboard", obj);
            // Stores the option's name() string, so a value that is not an Enum throws
            // ClassCastException.
            case 6:
                return SettingsCompanion.savePref(vm, "homeButtonAction", ((Enum) obj).name());
            case 7:
                return SettingsCompanion.savePref(vm, "homeButtonMainPageOnly", obj);
            case 8:
                return SettingsCompanion.savePref(vm, "iconsEnabled", obj);
            case 9:
                return SettingsCompanion.savePref(vm, "feedEnabled", obj);
            case 10:
                return SettingsCompanion.savePref(vm, "showFrequentApps", obj);
            case 11:
                return SettingsCompanion.savePref(vm, "showShortcuts", obj);
            case 12:
                return SettingsCompanion.savePref(vm, "shortcutRows", obj);
            case 13:
                return SettingsCompanion.savePref(vm, "showSearchBar", obj);
            case 14:
                return SettingsCompanion.savePref(vm, "edgeSwipeEnabled", obj);
            case 15:
                return SettingsCompanion.savePref(vm, "scrollEffect", ((Enum) obj).name());
            case 16:
                return SettingsCompanion.savePref(vm, "showMediaCard", obj);
            case 17:
                return SettingsCompanion.savePref(vm, "dockBgBehindNav", obj);
            case 18:
                return SettingsCompanion.savePref(vm, "folderPreviewStyle", ((Enum) obj).name());
            case 19:
                // Tapping a folder launches its first child.
                return SettingsCompanion.savePref(vm, "alphabeticalOrder", obj);
            case 20:
                return SettingsCompanion.savePref(vm, "folderColumns", obj);
            case 21:
                return SettingsCompanion.savePref(vm, "folderSortAz", obj);
            case 22:
                return SettingsCompanion.savePref(vm, "folderMatchDesktopIconScale", obj);
            // Same conversion as kind 4: a slider at 80 becomes 0.8f.
            case 23:
                return SettingsCompanion.savePref(vm, "folderIconScale", ((Number) obj).intValue() / 100.0f);
            case 24:
                return SettingsCompanion.savePref(vm, "folderShowLabels", obj);
            case 25:
                return SettingsCompanion.savePref(vm, "folderBadges", obj);
            case 26:
                return SettingsCompanion.savePref(vm, "openAnimation", ((Enum) obj).name());
            case 27:
                return SettingsCompanion.savePref(vm, "dockBgPadding", obj);
            case 28:
                return SettingsCompanion.savePref(vm, "folderCloseOnLaunch", obj);
            // Covers kind 29 and any byte outside 0 to 28, so an unexpected kind writes
            // folderShowTitle.
            default:
                return SettingsCompanion.savePref(vm, "folderShowTitle", obj);
        }
    }
}
