/*
 * Routes every frame of a ValueAnimator to one of five actions, chosen by the type byte fixed at
 * construction. The actions are: setting alpha on an AlphaTarget's primary and secondary and
 * redrawing its container, storing progress on a ProgressTarget, scrolling a TabLayout, setting a
 * TextInputLayout's collapsing-text expansion, or scaling a TextView. Each branch casts target and
 * the animated value without checks, so both must match the type.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;

    public AnimatorUpdateHandler(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        byte type = this.type;
        Object target = this.target;

        switch (type) {
            case 0: {
                // The animated value must be a Float, and scaling it to 0..255 truncates, so 0.5
                // gives 127 and 1.0 gives 255.
                int alpha = (int) (255f * (float) animation.getAnimatedValue());

                AlphaTarget target3 = (AlphaTarget) target;
                target3.primary.setAlpha(alpha);
                target3.secondary.setAlpha(alpha);
                target3.container.invalidate();
                return;
            }
            case 1: {
                // Reads the animator's fraction instead of its animated value.
                float fraction = animation.getAnimatedFraction();
                ((ProgressTarget) target).progress = fraction;
                return;
            }
            case 2: {
                int offset = (int) animation.getAnimatedValue();
                ((TabLayout) target).scrollTo(offset, 0);
                return;
            }
            case 3: {
                float fraction = (float) animation.getAnimatedValue();
                ((TextInputLayout) target).collapsingTextHelper.setExpansionFraction(fraction);
                return;
            }
            // Any type above 3 lands here, so target must be a TextView, and one value scales both
            // axes.
            default: {
                float fraction = (float) animation.getAnimatedValue();
                View view = (TextView) target;
                view.setScaleX(fraction);
                view.setScaleY(fraction);
                return;
            }
        }
    }
}
