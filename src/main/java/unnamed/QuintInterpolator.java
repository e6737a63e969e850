/*
 * Quintic easing curve for animations: kind 0 eases in as input to the fifth power, and any other
 * kind eases out.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuintInterpolator implements Interpolator {
    public final byte kind;

    public QuintInterpolator(byte b) {
        this.kind = b;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.kind) {
            case 0:
                return input * input * input * input * input;
            default:
                // Mirrors the ease-in curve. Both curves map 0 to 0 and 1 to 1, and input 0.5
                // gives 0.96875 here against 0.03125 for kind 0.
                float shifted = input - 1.0f;
                return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
        }
    }
}
