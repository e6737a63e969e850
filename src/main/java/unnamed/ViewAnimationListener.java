/*
 * Animator listener for the drawer controller's offset animation. When the animation ends, it
 * clears the controller's offsetAnimator if that still refers to this animation. It then runs
 * endCallback only if the animation was never cancelled, relying on Animator calling
 * onAnimationCancel before onAnimationEnd.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.solsavel.launcher.ui.AppDrawerController;

public final class ViewAnimationListener extends AnimatorListenerAdapter {
    public final AppDrawerController container;
    public final ValueSupplier endCallback;
    public boolean cancelled;

    public ViewAnimationListener(
            AppDrawerController container,
            ValueSupplier endCallback
    ) {
        super();
        this.container = container;
        this.endCallback = endCallback;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Throws NullPointerException for a null animator.
        animation.getClass();
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.getClass();

        AppDrawerController container = this.container;
        Animator animator = container.offsetAnimator;
        // The identity check keeps a newer animator, started in the meantime, from being cleared.
        if (animator == animation) {
            container.offsetAnimator = null;
        }
        // The cancelled flag is never reset, so after one cancel this listener never runs the
        // callback again.
        if (!this.cancelled) {
            ValueSupplier teardown = this.endCallback;
            if (teardown != null) teardown.get();
        }
    }
}
