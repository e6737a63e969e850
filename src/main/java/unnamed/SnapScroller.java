/*
 * Smooth scroller used with a snap helper so that a found target view ends on its snap position.
 * It runs at a density-scaled speed, its time is capped, and it slows down as it finishes.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapScroller extends LinearScroller {
    public final SnapHelperBase snapHelper;

    public SnapScroller(SnapHelperBase snapHelper, Context context) {
        super(context);
        this.snapHelper = snapHelper;
    }

    @Override
    public final float speedPerPixel(DisplayMetrics metrics) {
        // On a 400 dpi screen this gives 0.25 per pixel, so denser screens spend less per pixel.
        return 100.0F / (float) metrics.densityDpi;
    }

    @Override
    public final int timeForScrolling(int distance) {
        // Caps every scroll time at 100, however far the distance.
        return Math.min(100, super.timeForScrolling(distance));
    }

    @Override
    public final void onTargetFound(View targetView, ScrollAction action) {
        SnapHelperBase helper = this.snapHelper;
        int[] distances = helper.distanceToSnap(helper.recyclerView.getLayoutManager(), targetView);
        int dx = distances[0];
        int dy = distances[1];
        // Time is taken for the larger axis distance, divided by 0.3356 and rounded up. A capped
        // time of 100 gives 298.
        int steps = (int)Math.ceil(timeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);
        // Only a positive duration updates the action. Otherwise the action is left as it was.
        if (steps > 0) {
            action.dx = dx;
            action.dy = dy;
            action.duration = steps;
            action.interpolator = decelerateInterpolator;
            action.changed = true;
        }
    }
}
