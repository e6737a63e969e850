/*
 * Turns a View click into a call on a shared Action. Each click switches on the stored action code
 * and calls target.invoke(), and code 5 is the only one that does nothing when target is null.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.onboarding.OnboardingActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final byte action;
    public final Action target;

    public ActionClickListener(Action target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 4 and any unknown code all end in target.invoke(), so a null target makes
        // those clicks fail with a NullPointerException.
        switch (this.action) {
            case 0:
                this.target.invoke();
                return;
            case 1:
                this.target.invoke();
                return;
            case 2:
                this.target.invoke();
                return;
            case 3:
                OnboardingCompanion companion = OnboardingActivity.Companion;
                this.target.invoke();
                return;
            case 4:
                this.target.invoke();
                return;
            case 5:
                Action optionalTarget = this.target;
                if (optionalTarget != null) {
                    optionalTarget.invoke();
                    return;
                }
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
