package unnamed;

import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    public final float horizontalWeight;
    public final float verticalWeight;
    public final int alignment;

    public WeightedLayoutParams(float horizontalWeight, float verticalWeight, int alignment) {
        // -2 is WRAP_CONTENT for both width and height; the weights and alignment are stored
        // alongside.
        super(-2, -2);
        this.horizontalWeight = horizontalWeight;
        this.verticalWeight = verticalWeight;
        this.alignment = alignment;
    }
}
