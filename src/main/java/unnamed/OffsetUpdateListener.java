package unnamed;

import android.animation.ValueAnimator;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Frame listener of the drawer's offset animator: applies each animated offset without moving the
 * sheet (the view animation does that), fading the children when fadeChildren is set.
 */
public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppDrawerController controller;
    public final boolean fadeChildren;

    public OffsetUpdateListener(AppDrawerController controller, boolean fadeChildren) {
        this.controller = controller;
        this.fadeChildren = fadeChildren;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        this.controller.setSheetProgress((Float) animator.getAnimatedValue(), false, this.fadeChildren);
    }
}
