package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Bottom-sheet callback of the drawer (kind 1). Dragging the sheet moves the scrim and the fading
 * home views with it; once expanded the pending expand is done; a sheet dragged away (hidden) is
 * closed like any other close.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final byte kind;
    public final AppDrawerController controller;

    public SheetStateCallback(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        AppDrawerController controller = this.controller;
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            controller.sheetExpandPending = false;
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN && sheet.getVisibility() == View.VISIBLE
                && !controller.sheetExpandPending) {
            controller.hideKeyboard();
            HideEndAction.finishHide(controller);
        }
    }

    @Override
    public final void onSlide(View sheet, float slideOffset) {
        if (sheet.getVisibility() != View.VISIBLE) {
            return;
        }
        // The offset runs from 1 (expanded) down to -1 (hidden); below 0 the sheet is leaving.
        float progress = slideOffset < 0.0f ? 1.0f + slideOffset : 1.0f;
        this.controller.setSheetProgress(progress, false, false);
    }
}
