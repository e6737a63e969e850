package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.timepicker.ClockHandView;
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

    /**
     * Always selects the default branch.
     */
    public MultiAnimatorListener(ViewDelegateHolder viewDelegateHolder, View view) {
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
                // The animator must produce Float values. Each drawable is invalidated, then the
                // view redraws on the next frame.
                float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ArrayList arrayList = contentView.iconDrawables;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    IconDrawable iconDrawable = (IconDrawable) arrayList.get(i);
                    iconDrawable.scaleProgress = progress;
                    iconDrawable.alphaProgress = progress;
                    iconDrawable.easedProgress = InterpolatorUtils.mapRange(0.0f, 1.0f, 0.19f, 1.0f, progress);
                    iconDrawable.invalidateSelf();
                    i++;
                }
                contentView.postInvalidateOnAnimation();
                return;
            case 1:
                ClockHandView clockHandView = (ClockHandView) obj;
                int w = ClockHandView.w;
                clockHandView.c(((Float) valueAnimator.getAnimatedValue()).floatValue(), true);
                return;
            case 2:
                InterpolatedAnimation animation = (InterpolatedAnimation) obj;
                // Uses the stored animator's fraction rather than the one passed in, run through
                // the stored interpolator.
                animation.target.fraction = animation.interpolator.getInterpolation(animation.animator.getAnimatedFraction());
                return;
            case 3:
                DragGridView.interpolateHighlight((DragGridView) obj, valueAnimator);
                return;
            case 4:
                FadingViewHost fadingViewHost = (FadingViewController) obj;
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                fadingViewHost.view.setAlpha(alpha);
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
            case 6:
                RevealDrawable revealDrawable = (RevealDrawable) obj;
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                revealDrawable.revealFraction = ((Float) animatedValue2).floatValue();
                revealDrawable.invalidateSelf();
                return;
            default:
                ViewDelegate viewDelegate = (ViewDelegate) ((ViewDelegateHolder) obj).delegate;
                // The view must be attached under a parent that is a View. A null parent fails at
                // invalidate().
                ViewParent parent = viewDelegate.view.getParent();
                ((View) parent).invalidate();
                return;
        }
    }

    public MultiAnimatorListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
