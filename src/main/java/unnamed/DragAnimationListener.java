package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.solsavel.launcher.ui.DragLayer;

/**
 * Ends a drop animation of the drag layer: when the drag view has flown to its target (kind 0,
 * shrinking toward a point, or kind 1, onto a rect), or the animation is cancelled, the drag view
 * is removed and onDone runs once.
 */
public final class DragAnimationListener extends AnimatorListenerAdapter {
    public final DragLayer layer;
    public final ValueSupplier onDone;
    public final byte kind;
    public boolean finished;

    public DragAnimationListener(DragLayer layer, ValueSupplier onDone, byte kind) {
        this.layer = layer;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        finish();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        finish();
    }

    private void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.layer.removeDragView(this.onDone);
    }
}
