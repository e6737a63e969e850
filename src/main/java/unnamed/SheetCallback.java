package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows the edit sheet's bottom sheet: once the user swipes it away (hidden), edit mode ends
 * as if closed.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final DrawerSheetController controller;

    public SheetCallback(DrawerSheetController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(View sheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && this.controller.isExpanded) {
            this.controller.close();
        }
    }

    @Override
    public final void onSlide(View sheet, float slideOffset) {
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SheetCallback && ((SheetCallback) other).controller == this.controller;
    }

    @Override
    public final int hashCode() {
        return this.controller.hashCode();
    }
}
