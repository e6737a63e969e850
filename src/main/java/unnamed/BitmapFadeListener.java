/*
 * Listener for each ValueAnimator frame. It maps the animator's fraction onto a 0–450 curve input
 * and resizes the drawable through TransitionHost.updateBounds. When the curve value first drops
 * below 0.13, it passes a copy of the bounds to the callback. The done flag lives on the shared
 * TransitionHost, so the hand-off happens once per transition, not once per frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransitionHost transition;
    public final AnimationCurve animState;
    public final BoundsCallback callback;
    public final Rect bounds;
    public final RectF boundsF;
    public final BitmapDrawable drawable;

    public BitmapFadeListener(TransitionHost transition, AnimationCurve animState, BoundsCallback callback, Rect bounds, RectF boundsF, BitmapDrawable drawable) {
        this.transition = transition;
        this.animState = animState;
        this.callback = callback;
        this.bounds = bounds;
        this.boundsF = boundsF;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        anim.getClass();
        // A fraction of 0..1 becomes 0..450, so halfway gives 225. The same value feeds both
        // updateBounds and the threshold check.
        float f = anim.getAnimatedFraction() * 450f;
        AnimationCurve animState = this.animState;
        RectF rectF = this.boundsF;
        Rect rect = this.bounds;
        TransitionHost.updateBounds(animState, rectF, rect, this.drawable, f);
        // Hand the bounds over only once, when the curve first drops below the threshold.
        if (!this.transition.done) {
            if (animState.valueAt(f) < 0.13f) {
                this.transition.done = true;
                // The callback gets its own Rect, separate from the rect that later frames keep
                // passing to updateBounds.
                Rect bounds = new Rect(rect);
                this.callback.onBoundsChanged(bounds);
            }
        }
    }

}
