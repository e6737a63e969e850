package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * One-shot layout listener of the drawer sheet (kind 0): after the sheet's first layout, a sheet
 * that is not being shown is reset to its closed state.
 */
public final class SheetLayoutListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final AppDrawerController controller;

    public SheetLayoutListener(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        AppDrawerController controller = this.controller;
        if (!controller.isSheetVisible() && !controller.resetPending && view.getVisibility() == View.VISIBLE) {
            controller.resetSheet();
        }
    }
}
