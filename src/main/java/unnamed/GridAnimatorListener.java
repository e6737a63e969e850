package unnamed;

import android.animation.ValueAnimator;

import com.solsavel.launcher.ui.DragGridView;

/**
 * Moves the highlight of a drag grid from its start rect toward its end rect on each frame
 * (kind 3).
 */
public final class GridAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final DragGridView view;
    public final byte kind;

    public GridAnimatorListener(DragGridView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        DragGridView.interpolateHighlight(this.view, animator);
    }
}
