package unnamed;

import android.app.Application;
import android.os.UserManager;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

/**
 * Callbacks bound to the launcher view model, one per kind. Kind 0 is the view model's listener on
 * the icon cache: any package change (IconChangeEvent) asks for a reload of the app list, which
 * waits 300 ms so that a burst of changes reloads once. The other kinds serve the drawer, search,
 * wallpaper and accent rows of the settings list: writes take the row's new value and store it as
 * the named LauncherPrefs setting, and the visibility kinds (15, 16, 18, 21, 24) read the view
 * model's tabs, folders or work profile.
 */
public final class SearchCallback implements Transformer {
    public final LauncherViewModel viewModel;
    public final byte kind;

    public SearchCallback(LauncherViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = (byte) kind;
    }

    @Override
    public Object convert(Object obj) {
        LauncherViewModel vm = this.viewModel;
        switch (this.kind) {
            case 0:
                // false: a package event, reloaded after the debounce delay (see
                // PrefsUpdateContinuation.reloadItems).
                vm.getEvents().tryEmit(Boolean.FALSE);
                // A removed package also loses its items, empty folders and overrides.
                if (obj instanceof RemovedPackage) {
                    RemovedPackage removed = (RemovedPackage) obj;
                    LauncherItemPruner pruner = new LauncherItemPruner(removed.packageName, removed.userSerial, vm.getDispatchers());
                    vm.launchInScope(completion -> vm.getDispatchers().updateModel((kotlin.jvm.functions.Function1) pruner, (kotlin.coroutines.Continuation) completion));
                }
                // An added package gets a home icon when new apps are to be added to home
                // (LauncherPrefs.iconsEnabled, checked by IconLoadCoroutine).
                if (obj instanceof PackageAddedEvent) {
                    PackageAddedEvent added = (PackageAddedEvent) obj;
                    CoroutineLauncher.launch(Intrinsics.getViewModelScope(vm), null, new IconLoadCoroutine(vm, added.packageName, added.userSerial, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                return SettingsCompanion.savePref(vm, "drawerPageTransition", ((Enum) obj).name());
            case 2:
                return SettingsCompanion.savePref(vm, "keepScrollPosition", obj);
            case 3:
                return SettingsCompanion.savePref(vm, "drawerAutoClose", obj);
            case 4:
                return SettingsCompanion.savePref(vm, "drawerMatchDesktopIconScale", obj);
            case 5:
                // Percent on the slider, a scale factor in the prefs.
                return SettingsCompanion.savePref(vm, "drawerIconScale", ((Number) obj).intValue() / 100.0f);
            case 6:
                return SettingsCompanion.savePref(vm, "drawerBackgroundAlpha", ((Number) obj).intValue() / 100.0f);
            case 7:
                return SettingsCompanion.savePref(vm, "drawerShowLabels", obj);
            case 8:
                return SettingsCompanion.savePref(vm, "wallpaperScroll", ((Enum) obj).name());
            case 9:
                return SettingsCompanion.savePref(vm, "iconScale", ((Number) obj).intValue() / 100.0f);
            case 10:
                return SettingsCompanion.savePref(vm, "drawerFastScroll", obj);
            case 11:
                return SettingsCompanion.savePref(vm, "drawerPullToSearch", obj);
            case 12:
                return SettingsCompanion.savePref(vm, "drawerScrubberColor", obj);
            case 13:
                return SettingsCompanion.savePref(vm, "drawerWorkTab", obj);
            case 14:
                return SettingsCompanion.savePref(vm, "accentColor", ((Enum) obj).name());
            case 15: {
                // The work tab is offered only when the device has a second (work) profile.
                ((LauncherPrefs) obj).getClass();
                UserManager users = ((Application) vm.getApplication()).getSystemService(UserManager.class);
                return users != null && users.getUserProfiles().size() > 1;
            }
            case 16:
            case 18:
            case 21:
                // Default tab, hiding the All tab and isolating tabs need drawer tabs to exist.
                ((LauncherPrefs) obj).getClass();
                return !vm.getTabs().isEmpty();
            case 17:
                return SettingsCompanion.savePref(vm, "drawerHideAllTab", obj);
            case 19:
                return SettingsCompanion.savePref(vm, "wallpaperZoom", obj);
            case 20:
                return SettingsCompanion.savePref(vm, "drawerIsolateTabs", obj);
            case 22:
                return SettingsCompanion.savePref(vm, "autoOrganizeFolders", obj);
            case 23:
                return SettingsCompanion.savePref(vm, "drawerFoldersFirst", obj);
            case 24: {
                // Sorting folders first matters only when the drawer has folders.
                LauncherPrefs prefs = (LauncherPrefs) obj;
                return prefs.autoOrganizeFolders || !vm.getFolders().isEmpty();
            }
            case 25:
                return SettingsCompanion.savePref(vm, "searchEngine", ((Enum) obj).name());
            case 26:
                return SettingsCompanion.savePref(vm, "searchShortcuts", obj);
            case 27:
                return SettingsCompanion.savePref(vm, "searchFolders", obj);
            case 28:
                // The window mode options are the strings IMMERSIVE and WINDOW.
                return SettingsCompanion.savePref(vm, "searchWindowMode", obj);
            default:
                return SettingsCompanion.savePref(vm, "statusBarScrim", obj);
        }
    }
}
