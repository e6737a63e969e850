/*
 * Animator listener that copies each animated float into one of two fields of a page indicator,
 * chosen by mode, and then asks the indicator to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.solsavel.launcher.ui.PageIndicatorView;

public final class IndicatorAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;

    public final PageIndicatorView indicator;

    public IndicatorAnimListener(PageIndicatorView indicator, byte mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Mode 0 drives currentAlpha; every other mode value drives markerPosition.
        switch (mode) {
            case 0:
                PageIndicatorCompanion companion = PageIndicatorView.Companion;
                Object scaleValue = animator.getAnimatedValue();
                // The cast needs an animator that yields Float values; any other type throws
                // ClassCastException.
                indicator.currentAlpha = (Float) scaleValue;
                // Schedules a redraw so the new value shows on the next frame.
                indicator.invalidate();
                break;
            default:
                PageIndicatorCompanion companion2 = PageIndicatorView.Companion;
                Object positionValue = animator.getAnimatedValue();
                indicator.markerPosition = (Float) positionValue;
                indicator.invalidate();
        }
    }
}
