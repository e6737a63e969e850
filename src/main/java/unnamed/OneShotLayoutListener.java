package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.FeedDrawerController;

/**
 * Runs once on the next layout of the view it is added to, then removes itself (kind 1: apply the
 * feed panel's gesture exclusion once the launcher root has its size).
 */
public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final FeedDrawerController controller;
    public final byte kind;

    public OneShotLayoutListener(FeedDrawerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        this.controller.updateGestureExclusion();
    }
}
