/*
 * Hands out one of two objects from an OnboardingActivity on demand through ValueSupplier.get.
 * Each call reads the value from the activity afresh instead of caching it, so the supplier
 * reflects the activity's current state.
 */
package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;

/**
 * Type 0 supplies the activity's view model store. Any other type supplies its default creation
 * extras.
 */
public final class OnboardingSupplier implements ValueSupplier {
    public final byte type;
    public final OnboardingActivity activity;

    public OnboardingSupplier(OnboardingActivity onboardingActivity, byte b) {
        this.type = b;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object get() {
        byte b = this.type;
        OnboardingActivity onboardingActivity = this.activity;
        switch (b) {
            case 0:
                return onboardingActivity.getViewModelStore();
            default:
                return onboardingActivity.getDefaultViewModelCreationExtras();
        }
    }
}
