/*
 * Exposes clamping, rounding and half-open range building to Java as plain static calls, each a
 * single call into the Kotlin standard library.
 */
package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Static helpers of kotlin.ranges and kotlin.math under a renamed name; each delegates.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /**
     * clamp and the float coerceIn give the same result: 1.8 in 0.7..1.6 gives 1.6. Both throw
     * IllegalArgumentException when min exceeds max.
     */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /**
     * Halves round up (2.5 gives 3), NaN throws, and values beyond the Int range clamp to
     * Int.MAX_VALUE or Int.MIN_VALUE.
     */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /**
     * The range is half-open: until(0, 3) covers 0, 1 and 2, and an end at or below start gives an
     * empty range.
     */
    public static IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }
}
