/*
 * One animator update listener serves several animations, chosen by kind. Each branch casts target
 * to its own type and pushes the animator's current state into it. The branches set per-icon
 * progress on a content view, move a clock hand view, set an interpolated fraction, set a view's
 * alpha or a reveal fraction, or redraw a delegate view's parent. The only constructor shown sets
 * kind 7, so its updates take the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.timepicker.ClockHandView;

import java.util.ArrayList;

/**
 * Kinds 0, 1, 2, 4, 6 and 7 of MultiAnimatorListener.onAnimationUpdate, and its ViewDelegateHolder
 * constructor, moved here unchanged. They copy library internals (ClockHandView, DeterminateDrawable)
 * or need classes the tree does not have, and no caller in the build builds them, so this file
 * stays out of the build.
 */
final class MultiAnimatorListenerOtherVersions implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    /**
     * The view argument is not stored; only the holder becomes target.
     */
    public MultiAnimatorListenerOtherVersions(ViewDelegateHolder viewDelegateHolder, View view) {
        this.kind = (byte) 7;
        this.target = viewDelegateHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ContentView contentView = (ContentView) obj;
                // Each icon gets the same animated value as both its scale and alpha progress,
                // while easedProgress takes that value passed through mapRange.
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ArrayList arrayList = contentView.iconDrawables;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    IconDrawable iconDrawable = (IconDrawable) arrayList.get(i);
                    iconDrawable.scaleProgress = progress;
                    iconDrawable.alphaProgress = progress;
                    iconDrawable.easedProgress = InterpolatorUtils.mapRange(0.0f, 1.0f, 0.19f, 1.0f, progress);
                    // Each drawable invalidates itself so that its new progress is drawn.
                    iconDrawable.invalidateSelf();
                    i++;
                }
                // The content view is invalidated once, after all of its icons are updated, for
                // the next animation frame.
                contentView.postInvalidateOnAnimation();
                return;
            case 1:
                ClockHandView clockHandView = (ClockHandView) obj;
                int w = ClockHandView.w;
                clockHandView.c(((Float) valueAnimator.getAnimatedValue()).floatValue(), true);
                return;
            case 2:
                InterpolatedAnimation animation = (InterpolatedAnimation) obj;
                // This branch uses the animator's fraction rather than its animated value, and
                // runs it through the animation's own interpolator before storing it in the
                // target's fraction.
                animation.target.fraction = animation.interpolator.getInterpolation(animation.animator.getAnimatedFraction());
                return;
            case 4:
                FadingViewHost fadingViewHost = (FadingViewController) obj;
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadingViewHost.view.setAlpha(alpha);
                return;
            case 6:
                RevealDrawable revealDrawable = (RevealDrawable) obj;
                // The getClass calls act as null checks, so a null animator or animated value
                // throws before the Float cast.
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                revealDrawable.revealFraction = ((Float) animatedValue2).floatValue();
                revealDrawable.invalidateSelf();
                return;
            default:
                // The default branch invalidates the parent of the delegate's view rather than the
                // view itself. The parent must be a View, or the cast throws.
                ViewDelegate viewDelegate = (ViewDelegate) ((ViewDelegateHolder) obj).delegate;
                ViewParent parent = viewDelegate.view.getParent();
                ((View) parent).invalidate();
                return;
        }
    }
}
