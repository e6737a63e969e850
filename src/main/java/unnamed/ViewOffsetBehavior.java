/*
 * CoordinatorLayout behavior that lays out its child and then reapplies a stored offset through
 * OffsetHelper. onLayoutChild records the child's laid-out top and left as the base position and
 * applies the helper. It also consumes any pendingOffset that was set before the helper existed.
 * getOffset reports 0 until the first layout creates the helper.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends BehaviorHolder {
    public OffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Layout runs first, so the top and left recorded below reflect the new layout rather than
        // the old position.
        layoutChild(parent, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new OffsetHelper(child);
        }
        OffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        this.offsetHelper.apply();
        int i = this.pendingOffset;
        if (i == 0) {
            return true;
        }
        // Applies an offset that was requested before the first layout.
        OffsetHelper helper2 = this.offsetHelper;
        // The pending value is written only if it differs from the current offset, and it is
        // cleared afterwards so it is applied once.
        if (helper2.offset != i) {
            helper2.offset = i;
            helper2.apply();
        }
        this.pendingOffset = 0;
        return true;
    }

    /**
     * Called at the start of onLayoutChild; subclasses can override it to position the child
     * before the offset is applied.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.r(child, layoutDirection);
    }

    public final int getOffset() {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.offset;
        }
        return 0;
    }

    public ViewOffsetBehavior(int i) {}
}
