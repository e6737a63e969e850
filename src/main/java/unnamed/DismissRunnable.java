package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DismissRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean shouldNotify;

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean z) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.shouldNotify = z;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DragHelper dragHelper = swipeDismissBehavior.a;
        View view = this.view;
        // Reposts itself every animation frame while the drag helper keeps settling. Once settling
        // ends, or there is no helper, it notifies only when shouldNotify is set.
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
