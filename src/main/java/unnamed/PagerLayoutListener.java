package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Layout listener of the drawer's paged grid (kind 1): when the pager's height changes, the pages
 * are rebuilt after the layout pass, since the rows per page follow the height.
 */
public final class PagerLayoutListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final AppDrawerController controller;

    public PagerLayoutListener(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            AppDrawerController controller = this.controller;
            view.post(controller::updatePagedGrid);
        }
    }
}
