/*
 * Animator listener whose type byte picks the target and how it reacts. Type 0 clears a fast
 * scroller's drag offset when the animation ends, unless the scroller is still scrolling. Type 1
 * drops a page indicator's stored alpha animator when it ends. Any other type sets an
 * AnimationState flag on cancel.
 */
package unnamed;

import android.animation.Animator;

import com.solsavel.launcher.ui.FastScrollerView;
import com.solsavel.launcher.ui.PageIndicatorView;

public final class LauncherAnimatorListener implements Animator.AnimatorListener {
    public final byte type;
    public final Object target;

    public LauncherAnimatorListener(Object obj, byte b2) {
        this.type = b2;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only the default type reacts to a cancel; types 0 and 1 ignore it.
        byte b2 = type;
        animator.getClass();
        switch (b2) {
            case 0:
            case 1:
                return;
            default:
                ((AnimationState) target).value = true;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte b2 = type;
        Object obj = target;
        animator.getClass();
        switch (b2) {
            case 0:
                FastScrollerView fastScrollerView = (FastScrollerView) obj;
                // While the scroller is scrolling, its drag offset is kept, so an animation that
                // ends mid-drag does not reset it.
                if (!fastScrollerView.isScrolling) {
                    fastScrollerView.dragOffset = null;
                    return;
                }
                return;
            case 1:
                PageIndicatorView pageIndicatorView = (PageIndicatorView) obj;
                // The field is cleared only if it still refers to this animator, so an animator
                // stored later stays in place.
                if (pageIndicatorView.alphaAnimator == animator) {
                    pageIndicatorView.alphaAnimator = null;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // getClass here only rejects a null animator.
        animator.getClass();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
