/*
 * One callback class serving two targets, with kind choosing the behaviour. Kind 0 treats target
 * as an AppDrawerController and hides the keyboard on a search focus change. Kind 1 treats target
 * as an OnboardingActivity and forwards each selected page to updateControls. Any other pairing of
 * kind and method does nothing.
 */
package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;
import com.solsavel.launcher.ui.AppDrawerController;

public final class OnboardingCallback extends CallbackBase {
    public final byte kind;
    public final Object target;

    @Override // unnamed.CallbackBase
    public void onSearchFocusChanged(int i) {
        switch (this.kind) {
            case 0:
                AppDrawerController appDrawerController = (AppDrawerController) this.target;
                // The keyboard is hidden only for state 1, and only while the search input
                // actually holds focus.
                if (i == 1 && appDrawerController.views.searchInput.hasFocus()) {
                    appDrawerController.hideKeyboard();
                }
                break;
        }
    }

    @Override // unnamed.CallbackBase
    public void onPageSelected(int i) {
        switch (this.kind) {
            case 1:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                OnboardingCompanion onboardingCompanion = OnboardingActivity.Companion;
                onboardingActivity.updateControls(i);
                break;
        }
    }

    /**
     * The target's type must match kind, because the cast happens only when the callback fires.
     */
    public OnboardingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
