/*
 * Turns an index picked during onboarding into a settings change; items holds the choices and kind
 * selects the setting. Kind 0 applies a DrawerStyle name through a LaunchActionLambda launched in
 * the view model's scope. Kind 1 applies a plain string the same way through a
 * TextActionCoroutine. Kind 2 and the default branch both read the current search bar JSON from
 * the view model state and rebuild it. Kind 2 changes the desktop part with a DrawerSort name, and
 * the default branch changes the drawer part with a placement. The rebuilt JSON is then sent to
 * onQueryChanged.
 */
package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;
import com.solsavel.launcher.ui.DrawerSearchBarConfig;
import com.solsavel.launcher.ui.LauncherViewModel;
import com.solsavel.launcher.ui.SearchBarConfig;

import java.util.List;
import kotlin.Unit;

public final class OnboardingSelectionAction implements Transformer {
    public final byte kind;
    public final OnboardingActivity activity;
    public final List items;

    /**
     * This constructor fixes kind at 3, which no case matches, so it always takes the default
     * placement branch.
     */
    public OnboardingSelectionAction(List list, OnboardingActivity onboardingActivity) {
        this.kind = (byte) 3;
        this.items = list;
        this.activity = onboardingActivity;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object obj) {
        byte kind = this.kind;
        // Every branch returns this same Unit.INSTANCE object.
        Unit unit = Unit.INSTANCE;
        OnboardingActivity onboardingActivity = this.activity;
        List list = this.items;
        switch (kind) {
            case 0: {
                // The input must be an Integer index into items; an index outside the list makes
                // List.get throw IndexOutOfBoundsException.
                int index = (Integer) obj;
                OnboardingCompanion companion = OnboardingActivity.Companion;
                LauncherViewModel settingsViewModel = onboardingActivity.getSettingsViewModel();
                String style = ((DrawerStyle) list.get(index)).name();
                settingsViewModel.launchInScope(new LaunchActionLambda(settingsViewModel, style, null, (byte) 15));
                return unit;
            }
            case 1: {
                int index = (Integer) obj;
                OnboardingCompanion companion = OnboardingActivity.Companion;
                LauncherViewModel settingsViewModel = onboardingActivity.getSettingsViewModel();
                String action = (String) list.get(index);
                settingsViewModel.launchInScope(new TextActionCoroutine(settingsViewModel, action, null, (byte) 12));
                return unit;
            }
            case 2: {
                int index = (Integer) obj;
                OnboardingCompanion companion = OnboardingActivity.Companion;
                // The config is parsed fresh from the stored prefs, so only the desktop section
                // changes and the drawer section is carried over from the current JSON.
                SearchBarConfig config = SearchBarConfig.Companion.parse(((LauncherState) onboardingActivity.getSettingsViewModel().getStateHolder().getValue()).prefs.searchBarJson);
                onboardingActivity.getSettingsViewModel().onQueryChanged(SearchBarConfig.copy(config,
                        DesktopSearchBarConfig.copy$default(config.desktop, ((DrawerSort) list.get(index)).name(), 0, 0.0f, false, false,
                        null, null, false, false, 510), null, 2).toJsonString());
                return unit;
            }
            default: {
                int index = (Integer) obj;
                OnboardingCompanion companion = OnboardingActivity.Companion;
                DrawerSearchBarPlacement drawerSearchBarPlacement = (DrawerSearchBarPlacement) list.get(index);
                SearchBarConfig config = SearchBarConfig.Companion.parse(((LauncherState) onboardingActivity.getSettingsViewModel().getStateHolder().getValue()).prefs.searchBarJson);
                LauncherViewModel settingsViewModel = onboardingActivity.getSettingsViewModel();
                DrawerSearchBarConfig drawerConfig = config.drawer;
                String placementName = drawerSearchBarPlacement.name();
                // The visibility flag is derived from the placement: HIDDEN gives false, every
                // other placement gives true, and the placement name is stored in either case.
                settingsViewModel.onQueryChanged(SearchBarConfig.copy(config, null,
                        DrawerSearchBarConfig.copy(drawerConfig, drawerSearchBarPlacement != DrawerSearchBarPlacement.HIDDEN, false, placementName, null, false, null, false, 122), 1)
                        .toJsonString());
                return unit;
            }
        }
    }

    /**
     * Callers pick kind 0 to 2 here; any other byte also falls to the default placement branch.
     */
    public OnboardingSelectionAction(OnboardingActivity onboardingActivity, List list, byte kind) {
        this.kind = kind;
        this.activity = onboardingActivity;
        this.items = list;
    }
}
