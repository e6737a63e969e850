package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.ViewUtils;

import kotlin.ResultKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Merged helpers: coerceIn, roundToInt, Result's throwOnFailure, dp (as float) and the child
 * view lookup of view bindings.
 */
public final class nq0 {
    private nq0() {
    }

    public static float c(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int d(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int p(float value) {
        return MathKt.roundToInt(value);
    }

    /** Rethrows the exception when a coroutine resumed with a failed Result. */
    public static void v(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static float g(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }

    /** The first view with this id below the root's children (not the root itself), or null. */
    public static View h(View root, int id) {
        return UiUtils.findViewInChildren(root, id);
    }
}
