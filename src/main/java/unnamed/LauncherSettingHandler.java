/*
 * Turns a settings row's new value into one LauncherPrefs write. The row builds one handler per
 * setting, fixed by its byte kind. convert picks the setting name for that kind, converts the
 * value where the stored form differs from the row's, and passes it with the view model to
 * SettingsCompanion.savePref. Kinds 0 to 28 each name their own setting, and every other kind
 * falls to dockRememberPosition.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * Writes of the home, page indicator, widget, status bar, dock and label rows of the settings
 * list, one per kind: each takes the row's new value (Boolean, Integer, String or option) and
 * stores it as the named LauncherPrefs setting through SettingsCompanion.savePref.
 */
public final class LauncherSettingHandler implements Transformer {
    /**
     * Chooses which setting convert writes; it is set once in the constructor, so a handler serves
     * exactly one row.
     */
    public final byte kind;
    /**
     * The view model passed to savePref on every write.
     */
    public final LauncherViewModel viewModel;

    public LauncherSettingHandler(LauncherViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Returns whatever savePref returns. obj goes through as given, except in the scale case and
     * the enum cases.
     */
    @Override
    public final Object convert(Object obj) {
        LauncherViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                return SettingsCompanion.savePref(vm, "labsExportPng", obj);
            case 1:
                return SettingsCompanion.savePref(vm, "undoRemove", obj);
            // A slider at 85 is stored as 0.85f. intValue runs before the float division, so a
            // fractional Number such as 85.7 is cut to 85 first. A value that is not a Number
            // throws ClassCastException.
            case 2:
                // Percent on the slider, a scale factor in the prefs.
                return SettingsCompanion.savePref(vm, "dockIconScale", ((Number) obj).intValue() / 100.0f);
            case 3:
                return SettingsCompanion.savePref(vm, "hideStatusBar", obj);
            // Option rows store the constant's name() string, not the enum itself, and kinds 7, 8
            // and 25 do the same. A value that is not an Enum throws ClassCastException.
            case 4:
                return SettingsCompanion.savePref(vm, "statusIconStyle", ((Enum) obj).name());
            case 5:
                return SettingsCompanion.savePref(vm, "transparentStatus", obj);
            case 6:
                return SettingsCompanion.savePref(vm, "transparentNav", obj);
            case 7:
                return SettingsCompanion.savePref(vm, "homeOrientation", ((Enum) obj).name());
            case 8:
                return SettingsCompanion.savePref(vm, "indicatorStyle", ((Enum) obj).name());
            case 9:
                return SettingsCompanion.savePref(vm, "showLabels", obj);
            case 10:
                return SettingsCompanion.savePref(vm, "indicatorColor", obj);
            case 11:
                return SettingsCompanion.savePref(vm, "pageIndicatorAutoHide", obj);
            case 12:
                return SettingsCompanion.savePref(vm, "infiniteScroll", obj);
            case 13:
                return SettingsCompanion.savePref(vm, "horizontalMargin", obj);
            case 14:
                return SettingsCompanion.savePref(vm, "verticalMargin", obj);
            case 15:
                return SettingsCompanion.savePref(vm, "desktopLocked", obj);
            case 16:
                return SettingsCompanion.savePref(vm, "widgetOverlap", obj);
            case 17:
                return SettingsCompanion.savePref(vm, "overlapWhenPlacing", obj);
            case 18:
                return SettingsCompanion.savePref(vm, "widgetPadding", obj);
            case 19:
                return SettingsCompanion.savePref(vm, "labelSize", obj);
            case 20:
                return SettingsCompanion.savePref(vm, "cornerRadius", obj);
            case 21:
                return SettingsCompanion.savePref(vm, "dockEnabled", obj);
            case 22:
                return SettingsCompanion.savePref(vm, "dockSize", obj);
            case 23:
                return SettingsCompanion.savePref(vm, "dockPages", obj);
            case 24:
                return SettingsCompanion.savePref(vm, "dockPaddingH", obj);
            case 25:
                return SettingsCompanion.savePref(vm, "dockBackground", ((Enum) obj).name());
            case 26:
                return SettingsCompanion.savePref(vm, "dockPaddingV", obj);
            case 27:
                return SettingsCompanion.savePref(vm, "labelShadow", obj);
            case 28:
                return SettingsCompanion.savePref(vm, "dockInfiniteScroll", obj);
            // Covers kind 29, and also any byte outside 0 to 28, so an unexpected kind writes
            // dockRememberPosition instead of failing.
            default:
                return SettingsCompanion.savePref(vm, "dockRememberPosition", obj);
        }
    }
}
