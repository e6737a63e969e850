/*
 * Runnable whose mode is fixed by the constructor used. A non-null target selects the dialog
 * branch. Otherwise the swipe branch reposts itself on the view's animation frames until the drag
 * helper stops settling, and then optionally notifies the behavior's listener.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * With a behavior: settles a swipe-dismissed view. With a target, type 0 forwards a dismiss of the
 * dialog to the listener; any other type calls onContentReady, and only once contentView exists.
 */
public final class DismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    /**
     * Read only in the swipe branch, once settling has ended, to decide whether the behavior's
     * listener hears of the dismissal.
     */
    public final boolean shouldNotify;
    public final byte type;
    public final AppDialogFragment target;

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.shouldNotify = z;
        // The type is never read when target is null, so the swipe constructor leaves it at 0.
        this.type = 0;
        this.target = null;
    }

    public DismissRunnable(AppDialogFragment appDialogFragment, byte b) {
        this.behavior = null;
        this.view = null;
        this.shouldNotify = false;
        this.type = b;
        this.target = appDialogFragment;
    }

    @Override
    public final void run() {
        AppDialogFragment target = this.target;
        if (target != null) {
            switch (this.type) {
                case 0:
                    target.dismissListener.onDismiss(target.dialog);
                    return;
                default:
                    if (target.contentView != null) {
                        target.onContentReady();
                        return;
                    }
                    return;
            }
        }
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DragHelper dragHelper = swipeDismissBehavior.a;
        View view = this.view;
        // A missing drag helper, or one that reports no more settling, ends the loop. Otherwise
        // the postOnAnimation below runs this same runnable again on the next frame.
        if (dragHelper == null || !dragHelper.continueSettling()) {
            if (this.shouldNotify) {
                DismissListener listener = swipeDismissBehavior.b;
                if (listener != null) {
                    listener.onDismiss(view);
                    return;
                }
                return;
            }
            return;
        }
        view.postOnAnimation(this);
    }
}
