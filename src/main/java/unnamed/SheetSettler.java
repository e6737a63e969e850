package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Defers a state change to the next animation frame; while updatePosted is set no
// further post is made, only the pending state is updated.
public final class SheetSettler {
    public int state;
    public boolean updatePosted;
    public final BottomSheetBehavior behavior;
    public final SettleRunnable settleRunnable;

    public SheetSettler(BottomSheetBehavior behavior) {
        this.behavior = behavior;
        this.settleRunnable = new SettleRunnable(this, (byte) 1);
    }

    public final void setState(int state) {
        BottomSheetBehavior bottomSheetBehavior = this.behavior;
        // Without a view held by the behavior, the call is dropped and state is left unchanged.
        if (bottomSheetBehavior.Y == null || bottomSheetBehavior.Y.get() == null) {
            return;
        }
        this.state = state;
        // Calls made while a post is pending only overwrite state, so the last state set before
        // the frame wins.
        if (this.updatePosted) {
            return;
        }
        ((View) bottomSheetBehavior.Y.get()).postOnAnimation(this.settleRunnable);
        this.updatePosted = true;
    }
}
