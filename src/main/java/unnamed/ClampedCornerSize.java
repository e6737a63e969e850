/*
 * Corner size whose stored value goes to RangeUtils.coerceIn with limits 0 and half the shorter
 * side of the bounds; equality and hash use only size.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedCornerSize implements CornerSize {
    public final float size;

    public ClampedCornerSize(float f) {
        this.size = f;
    }

    public final float getCornerSize(RectF rectF) {
        // For a 100 by 60 rect, min is min(50, 30) = 30.
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        return RangeUtils.coerceIn(this.size, 0.0f, min);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedCornerSize)) {
            return false;
        }
        if (this.size != ((ClampedCornerSize) obj).size) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.size)});
    }
}
