/*
 * Turns a settings row's new value into a stored setting. The kind chosen at construction picks
 * the setting and how the value is converted: enum options are stored by name(), and other values
 * are passed on as received. Kind 0 differs: it rewrites the stored style config JSON and launches
 * that write in the view model's scope, returning Unit. Every other kind returns what savePref
 * returns.
 */
package unnamed;

import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.theme.StyleConfig;
import com.solsavel.launcher.ui.theme.SurfaceStyle;

/**
 * Writes of the folder, icon, badge, popup, animation and Labs rows of the settings list, one per
 * kind: each takes the row's new value (Boolean, Integer, String or option) and stores it as the
 * named LauncherPrefs setting through SettingsCompanion.savePref.
 */
public final class ViewModelPrefHandler implements Transformer {
    public final byte kind;
    public final LauncherViewModel viewModel;

    public ViewModelPrefHandler(LauncherViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object convert(Object obj) {
        LauncherViewModel vm = this.viewModel;
        // Any kind not listed, including values above 28, falls to the default branch and writes
        // extendedGrid.
        switch (this.kind) {
            case 0: {
                // The window radius is the Folders style's corner radius, which the row shows and the
                // folder popup and preview draw: stored on all four corners as the style sheet's radius buttons do.
                StyleConfig config = StyleConfig.Companion.fromJson(((LauncherState) vm.getStateHolder().getValue()).prefs.styleConfig);
                // The one value fills all four corner slots. Example: 12 gives [12.0, 12.0, 12.0,
                // 12.0]. A value that is not a Number fails the cast.
                java.util.ArrayList radii = new java.util.ArrayList(4);
                for (int i = 0; i < 4; i++) {
                    radii.add(((Number) obj).floatValue());
                }
                // The current Folders style is read from the config parsed from the prefs'
                // styleConfig JSON, and only its radii are given new values here.
                SurfaceStyle folder = SurfaceStyle.copyWith(config.styleFor(SurfaceKind2.FOLDER), null, null, null, null, radii, null, null, 111);
                // The whole config, with only the Folders surface replaced, is turned back into
                // JSON and handed to TextActionCoroutine launched in the view model's scope, not
                // saved through savePref.
                vm.launchInScope(new TextActionCoroutine(vm, config.withSurface(SurfaceKind2.FOLDER, folder).toJson(), null, (byte) 13));
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Enum rows (kinds 1, 3, 4, 14, 19, 25, 27) store the constant's name() as text. A
                // value that is not an Enum fails the cast.
                return SettingsCompanion.savePref(vm, "folderMode", ((Enum) obj).name());
            case 2:
                // Boolean, Integer and String rows pass obj on as received, with no conversion or
                // range check here.
                return SettingsCompanion.savePref(vm, "folderShadow", obj);
            case 3:
                return SettingsCompanion.savePref(vm, "folderScrollDirection", ((Enum) obj).name());
            case 4:
                return SettingsCompanion.savePref(vm, "reshapeLegacy", ((Enum) obj).name());
            case 5:
                return SettingsCompanion.savePref(vm, "iconWiggle", obj);
            case 6:
                return SettingsCompanion.savePref(vm, "reduceMotion", obj);
            case 7:
                return SettingsCompanion.savePref(vm, "iconShadow", obj);
            case 8:
                return SettingsCompanion.savePref(vm, "iconSwipeIndicator", obj);
            case 9:
                return SettingsCompanion.savePref(vm, "themedIcons", obj);
            case 10:
                return SettingsCompanion.savePref(vm, "themedIconsAutogen", obj);
            case 11:
                return SettingsCompanion.savePref(vm, "labelColor", obj);
            case 12:
                return SettingsCompanion.savePref(vm, "dockShowLabels", obj);
            case 13:
                return SettingsCompanion.savePref(vm, "showActionButtons", obj);
            case 14:
                return SettingsCompanion.savePref(vm, "badgeStyle", ((Enum) obj).name());
            case 15:
                return SettingsCompanion.savePref(vm, "badgeColor", obj);
            case 16:
                return SettingsCompanion.savePref(vm, "badgeTextColor", obj);
            case 17:
                return SettingsCompanion.savePref(vm, "badgeCornerRadius", obj);
            case 18:
                return SettingsCompanion.savePref(vm, "badgeOutline", obj);
            case 19:
                return SettingsCompanion.savePref(vm, "badgePosition", ((Enum) obj).name());
            case 20:
                return SettingsCompanion.savePref(vm, "badgeSize", obj);
            case 21:
                return SettingsCompanion.savePref(vm, "popupNotifications", obj);
            case 22:
                return SettingsCompanion.savePref(vm, "popupCardBg", obj);
            case 23:
                return SettingsCompanion.savePref(vm, "popupGroupShortcuts", obj);
            case 24:
                return SettingsCompanion.savePref(vm, "dockMatchDesktopIconScale", obj);
            case 25:
                return SettingsCompanion.savePref(vm, "popupStyle", ((Enum) obj).name());
            case 26:
                // Haptic feedback on the swipe-down notifications gesture.
                return SettingsCompanion.savePref(vm, "hapticFeedback", obj);
            case 27:
                return SettingsCompanion.savePref(vm, "animationSpeed", ((Enum) obj).name());
            case 28:
                return SettingsCompanion.savePref(vm, "showComponentNames", obj);
            default:
                // The Labs big grid raises the grid and slider caps.
                return SettingsCompanion.savePref(vm, "extendedGrid", obj);
        }
    }
}
