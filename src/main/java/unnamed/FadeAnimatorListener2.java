/*
 * Finishes a switch between two caption TextViews for an animation owned by CaptionAnimator. On
 * start, the incoming view is made visible at alpha 0. On end, the owner records the new state and
 * drops its animator set, the outgoing view is hidden, and the incoming view's translation and
 * alpha are reset to 0 and 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimatorListener2 extends AnimatorListenerAdapter {
    public final CaptionAnimator captionAnimator;
    /**
     * Both states are narrowed to byte in the constructor, so only the low 8 bits of the given int
     * are kept.
     */
    public final byte toState;
    public final TextView fromView;
    public final byte fromState;
    public final TextView toView;

    public FadeAnimatorListener2(CaptionAnimator captionAnimator, int toState, TextView fromView, int fromState, TextView toView) {
        this.captionAnimator = captionAnimator;
        this.toState = (byte) toState;
        this.fromView = fromView;
        this.fromState = (byte) fromState;
        this.toView = toView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CaptionAnimator owner = this.captionAnimator;
        // The owner's state changes only at the end, so while the animation runs, captionState
        // still holds the previous state.
        owner.captionState = this.toState;
        owner.animatorSet = null;
        View view = this.fromView;
        if (view != null) {
            // INVISIBLE rather than GONE keeps the hidden view's layout space; the helper text is
            // cleared only when leaving state 1.
            view.setVisibility(View.INVISIBLE);
            if (this.fromState == 1) {
                TextView textView = owner.helperTextView;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
            }
        }
        View view2 = this.toView;
        if (view2 != null) {
            // Either view may be null, and a null view is simply skipped.
            view2.setTranslationY(0.0f);
            view2.setAlpha(1.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.toView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0.0f);
        }
    }
}
