/*
 * Listens to the page indicator's marker animation. When it ends, the listener releases the
 * indicator's reference to that animator and, unless the shared AnimationState's value is set,
 * starts a new animation toward the indicator's markerTarget. The other three callbacks do nothing
 * beyond calling getClass() on the animator, which throws NullPointerException for a null
 * argument.
 */
package unnamed;

import android.animation.Animator;

import com.solsavel.launcher.ui.PageIndicatorView;

public final class IndicatorAnimatorListener implements Animator.AnimatorListener {
    public final PageIndicatorView indicator;
    public final AnimationState controller;

    public IndicatorAnimatorListener(PageIndicatorView pageIndicatorView, AnimationState animationState) {
        this.indicator = pageIndicatorView;
        this.controller = animationState;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        animator.getClass();
        PageIndicatorView pageIndicatorView = this.indicator;
        // Clears the field only if it still holds this animator, so a newer animator set in the
        // meantime is left in place.
        if (pageIndicatorView.markerAnimator == animator) {
            pageIndicatorView.markerAnimator = null;
        }
        // A true value stops the follow-up move, leaving the marker where this animation stopped.
        if (this.controller.value) {
            return;
        }
        // Android's Animator.cancel() also calls onAnimationEnd, so a cancelled animation also
        // restarts toward markerTarget unless value is set.
        pageIndicatorView.animatePosition(pageIndicatorView.markerTarget);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
