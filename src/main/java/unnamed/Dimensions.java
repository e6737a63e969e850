package unnamed;

import android.view.View;

/**
 * dp-to-pixel conversion against a view's display density.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static float dpToPx(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }
}
