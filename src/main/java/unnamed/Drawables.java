package unnamed;

import android.graphics.drawable.GradientDrawable;

/**
 * Builds the rounded backgrounds of the search overlay.
 */
public final class Drawables {
    private Drawables() {
    }

    /**
     * A rectangle filled with color and rounded by radius pixels, with an optional stroke of
     * strokeWidth pixels in strokeColor (both null for none).
     */
    public static GradientDrawable roundedRect(int color, Integer strokeColor, Float strokeWidth, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (strokeColor != null && strokeWidth != null) {
            drawable.setStroke((int) strokeWidth.floatValue(), strokeColor);
        }
        return drawable;
    }
}
