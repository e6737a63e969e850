package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;

import com.solsavel.launcher.ui.DragGridView;
import com.solsavel.launcher.ui.FeedDrawerController;

import java.util.ArrayList;
import java.util.List;

/**
 * One listener class for several animations, selected by kind. target must match the type its case
 * casts to.
 */
public final class MultiAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 3:
                DragGridView.interpolateHighlight((DragGridView) obj, valueAnimator);
                return;
            case 5:
                FeedDrawerController feedDrawerController = (FeedDrawerController) obj;
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                // Alpha is one minus the animated value, so animating 0 to 1 fades the targets
                // out. The target list is fetched on every frame.
                float fadeAlpha = 1.0f - ((Float) animatedValue).floatValue();
                for (View view : (List<View>) feedDrawerController.fadeTargets.getValue()) {
                    view.setAlpha(fadeAlpha);
                }
                return;
            default:
                // Kinds 0, 1, 2, 4, 6 and 7 are in MultiAnimatorListenerOtherVersions, out of the
                // build: they copy library internals (Material's package-private ClockHandView and
                // DeterminateDrawable animation state) or need classes the tree does not have. No
                // caller in the build builds them (kind 2 only from ButtonTransitionProperty, a
                // DeterminateDrawable copy that cannot compile).
                throw new IllegalArgumentException("MultiAnimatorListener kind " + b);
        }
    }

    public MultiAnimatorListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
