package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.FeedDrawerController;

/**
 * Layout listener on the launcher root (kind 0): when its height changes, the feed panel's
 * edge-swipe band is excluded from system gestures again, since the band depends on the height.
 */
public final class PanelLayoutListener implements View.OnLayoutChangeListener {
    public final FeedDrawerController controller;
    public final byte kind;

    public PanelLayoutListener(FeedDrawerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop || right - left != oldRight - oldLeft) {
            this.controller.updateGestureExclusion();
        }
    }
}
