/*
 * Adds a nested-scroll dispatch that also receives an output array for consumed distances.
 */
package unnamed;

import android.view.View;

public interface NestedScrollHandler extends NestedScrollCallbacks {
    void dispatchNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
