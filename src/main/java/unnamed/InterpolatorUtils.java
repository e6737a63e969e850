/*
 * Shared animation interpolator instances, plus helpers that blend float and int values by a
 * fraction or map a value from one range onto another.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import com.google.android.material.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastOutInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
    public static final TimeInterpolator slowInInterpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
    public static final TimeInterpolator anticipateInterpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return AtomicFieldHelper.scaleAndOffset(end, start, fraction, start);
    }

    /**
     * Clamps value to the range currentMin to currentMax and passes the relative position to lerp.
     * For example, start 0, end 100, range 10 to 20 and value 15 give fraction 0.5. When
     * currentMin equals currentMax, one of the early returns always fires, so the division is
     * never reached.
     */
    public static float mapRange(float start, float end, float currentMin, float currentMax, float value) {
        if (value <= currentMin) return start;
        if (value >= currentMax) return end;
        return lerp(start, end, (value - currentMin) / (currentMax - currentMin));
    }

    public static int lerpInt(float fraction, int start, int end) {
        // Rounds the scaled difference and then adds start; fraction 0.25 from 10 to 20 gives
        // round(2.5) = 3, so the result is 13.
        return Math.round(fraction * (end - start)) + start;
    }
}
