package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Switch rows of the onboarding pages. The row flips its switch and passes the new state here;
 * kind picks the preference: 0 show the keyboard when the drawer opens, 1 frequent apps row,
 * 2 smart folders, 3 search app shortcuts, 4 search contacts. Turning on contact search first asks
 * for READ_CONTACTS: the switch goes back off until the permission result turns it on and stores
 * the preference (OnboardingCallback2).
 */
public final class SwitchListener implements BinaryFunction {
    public final OnboardingActivity activity;
    public final byte kind;

    public SwitchListener(OnboardingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checkedValue, Object switchView) {
        final boolean checked = ((Boolean) checkedValue).booleanValue();
        OnboardingActivity activity = this.activity;
        final LauncherViewModel viewModel = activity.getSettingsViewModel();
        switch (this.kind) {
            case 0:
                viewModel.launchInScope(c -> viewModel.repository.setBoolean(PrefKeys.drawerAutoKeyboardKey, checked, (Continuation) c));
                break;
            case 1:
                viewModel.launchInScope(c -> viewModel.repository.setBoolean(PrefKeys.drawerFrequentRowKey, checked, (Continuation) c));
                break;
            case 2:
                viewModel.launchInScope(c -> new ThemeApplyTask(viewModel, checked).run((Continuation) c));
                break;
            case 3:
                viewModel.launchInScope(new SettingsActionCoroutine(viewModel, checked, null, (byte) 15));
                break;
            default:
                if (checked && activity.checkSelfPermission("android.permission.READ_CONTACTS") != 0) {
                    SwitchCompat view = (SwitchCompat) switchView;
                    view.setChecked(false);
                    activity.activeSwitch = (com.google.android.material.materialswitch.MaterialSwitch) view;
                    activity.settingsLauncher.launch("android.permission.READ_CONTACTS");
                } else {
                    viewModel.launchInScope(new SettingsActionCoroutine(viewModel, checked, null, (byte) 12));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
