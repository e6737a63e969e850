package unnamed;

import com.solsavel.launcher.onboarding.OnboardingActivity;

/**
 * Small actions of the onboarding screen, picked by kind:
 * 0 supplies the view model factory of the activity,
 * 1 tells whether this is a rerun (started from Settings with the "rerun" extra), in which case
 *   onboarding was already completed once,
 * 2 moves on to the second page once the home-role request of "Get started" has returned,
 * 3 finishes onboarding once the home-role request of the closing page has returned.
 */
public final class OnboardingDelegate implements ValueSupplier {
    public final OnboardingActivity activity;
    public final byte kind;

    public OnboardingDelegate(OnboardingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        OnboardingActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("rerun", false));
            case 2:
                activity.goToPage(1);
                return kotlin.Unit.INSTANCE;
            default:
                activity.checkCompletion();
                return kotlin.Unit.INSTANCE;
        }
    }
}
