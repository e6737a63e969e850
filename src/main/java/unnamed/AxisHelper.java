/*
 * Answers layout measures along one axis, chosen by the orientation byte: 0 uses horizontal values
 * and any other value uses vertical ones. Sizes and paddings come from the shared
 * ViewPositionUtils. Child edges come from its static edge helpers, widened by margins. Every view
 * passed in must carry RecyclerLayoutParams, or the cast fails.
 */
package unnamed;

import android.view.View;

public final class AxisHelper {
    public final byte orientation;
    public final ViewPositionUtils helper;

    public AxisHelper(ViewPositionUtils j, byte b) {
        orientation = b;
        helper = j;
    }

    public int getTotalSpace() {
        switch(orientation) {
            // The total is the size minus only the trailing padding; for example, width 1080 with
            // right padding 24 gives 1056.
            case 0: return helper.width - helper.getPaddingRight();
            default: return helper.height - helper.getPaddingBottom();
        }
    }

    public int getStartAfterPadding() {
        switch(orientation) {
            case 0: return helper.getPaddingLeft();
            default: return helper.getPaddingTop();
        }
    }

    public int getTotalEnd(View view) {
        switch(orientation) {
            case 0: {
                final RecyclerLayoutParams mlp = (RecyclerLayoutParams)view.getLayoutParams();
                // The end is pushed outward by the trailing margin; for example, right edge 500
                // with rightMargin 8 gives 508.
                return ViewPositionUtils.getRightEdge(view) + mlp.rightMargin;
            }
            default: {
                final RecyclerLayoutParams mlp = (RecyclerLayoutParams)view.getLayoutParams();
                return ViewPositionUtils.getBottomEdge(view) + mlp.bottomMargin;
            }
        }
    }

    public int getTotalStart(View view) {
        switch(orientation) {
            case 0: {
                final RecyclerLayoutParams mlp = (RecyclerLayoutParams)view.getLayoutParams();
                // The start is pulled back by the leading margin; for example, left edge 100 with
                // leftMargin 8 gives 92.
                return ViewPositionUtils.getLeftEdge(view) - mlp.leftMargin;
            }
            default: {
                final RecyclerLayoutParams mlp = (RecyclerLayoutParams)view.getLayoutParams();
                return ViewPositionUtils.getTopEdge(view) - mlp.topMargin;
            }
        }
    }

}
