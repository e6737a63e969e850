package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * One-shot layout listener (kind 1): builds the drawer's pages once the pager has been laid out
 * and has a height.
 */
public final class DeferredPagerLayoutListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final AppDrawerController controller;

    public DeferredPagerLayoutListener(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        if (bottom - top > 0) {
            this.controller.updatePagedGrid();
        }
    }
}
