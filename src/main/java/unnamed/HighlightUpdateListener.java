package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * The flash of a settings row that a search or a deep link points at: the row's background is the
 * accent colour (rgb) at an alpha that follows the animated fraction, from 25% down to nothing.
 */
public final class HighlightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int rgb;

    public HighlightUpdateListener(View view, int rgb) {
        this.view = view;
        this.rgb = rgb;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        int alpha = (int) (fraction * 0x40);
        this.view.setBackgroundColor((alpha << 24) | this.rgb);
    }
}
