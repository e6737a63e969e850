/*
 * Handles the three kinds of result the onboarding activity registers for, chosen by kind. Kind 0
 * receives a Uri, kind 1 receives an ActivityResult, and any other kind receives a Boolean setting
 * value. Each branch reads or clears state held on the activity, namely pendingCallback and
 * activeSwitch.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SwitchCompat;

import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.LauncherViewModel;

public final class OnboardingCallback2 implements ResultCallback2 {
	public final byte kind;
	public final OnboardingActivity activity;

	@Override
	public final void onResult(Object result) {
		switch (this.kind) {
		case 0:
			Uri uri = (Uri) result;
			final OnboardingActivity activity = this.activity;
			OnboardingCompanion companion = OnboardingActivity.Companion;
			// A null Uri starts nothing. Otherwise an ActionCoroutine with the activity, the Uri
			// and the application context is launched in the activity's shared scope.
			if (uri != null) {
				final Context context = activity.getApplicationContext();
				CoroutineLauncher.launch(LauncherUtils2.sharedScopeOf(activity),
						null, new ActionCoroutine(activity, uri, context, null, (byte) 7), 3);
			}
			break;
		case 1:
			final ActivityResult result2 = (ActivityResult) result;
			final OnboardingActivity owner = this.activity;
			final OnboardingCompanion companion2 = OnboardingActivity.Companion;
			result2.getClass();
			// The callback is detached from the activity before it runs, so each stored callback
			// is invoked at most once. The ActivityResult's content is not inspected.
			final ValueSupplier callback = owner.pendingCallback;
			this.activity.pendingCallback = null;
			if (callback != null) {
				callback.get();
				break;
			}
			break;
		default:
			// The result must be a non-null Boolean here, since it is unboxed directly.
			boolean bool = (boolean) result;
			final OnboardingCompanion companion3 = OnboardingActivity.Companion;
			LauncherViewModel settingsViewModel = this.activity.getSettingsViewModel();
			// The value is saved through the view model first, and then the switch that started
			// the request, if any, is updated to match and forgotten.
			settingsViewModel.launchInScope(new SettingsActionCoroutine(settingsViewModel, bool, null, (byte) 12));
			final SwitchCompat switchView = this.activity.activeSwitch;
			if (switchView != null) {
				switchView.setChecked(bool);
			}
			this.activity.activeSwitch = null;
			break;
		}
	}

	public OnboardingCallback2(final OnboardingActivity activity, final byte kind) {
		this.kind = kind;
		this.activity = activity;
	}
}
