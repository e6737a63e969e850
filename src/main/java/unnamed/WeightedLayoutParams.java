package unnamed;

import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public final float horizontalBias;
    public final float verticalBias;
    public final int columns;

    public WeightedLayoutParams(float horizontalBias, float verticalBias, int columns) {
        // -2 is WRAP_CONTENT for both width and height. The biases place the child's centre at
        // that fraction of the canvas; columns sets its minimum width to one column.
        super(-2, -2);
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
        this.columns = columns;
    }
}
