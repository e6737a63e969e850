package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class InterpolatorUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final CurveInterpolator fastOutInterpolator = new CurveInterpolator((byte) 1);
    public static final CurveInterpolator slowInInterpolator = new CurveInterpolator((byte) 0);
    public static final CurveInterpolator anticipateInterpolator = new CurveInterpolator(CurveInterpolator.DEFAULT_CURVE);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static float lerp(float start, float end, float fraction) {
        return AtomicFieldHelper.scaleAndOffset(end, start, fraction, start);
    }

    /**
     * Outside [currentMin, currentMax] this returns start or end, so equal bounds never reach the
     * division; e.g. mapRange(0, 100, 10, 20, 15) interpolates at fraction 0.5.
     */
    public static float mapRange(float start, float end, float currentMin, float currentMax, float value) {
        if (value <= currentMin) return start;
        if (value >= currentMax) return end;
        return lerp(start, end, (value - currentMin) / (currentMax - currentMin));
    }

    /**
     * fraction is not clamped, and rounding is half-up, so lerpInt(0.25f, 0, 10) returns 3.
     */
    public static int lerpInt(float fraction, int start, int end) {
        return Math.round(fraction * (end - start)) + start;
    }
}
