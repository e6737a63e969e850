package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

import kotlin.ranges.RangesKt;

/**
 * View helpers of the settings screen: the view binding lookup of ViewLookup (findChild), Kotlin's
 * coerceIn and AndroidX's WindowCompat.setDecorFitsSystemWindows.
 */
public final class ViewHelpers extends ViewLookup {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
