package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the folder popup.
 */
public final class PopupUtils {
    private PopupUtils() {
    }

    /**
     * The anchor gives up the press that opened the popup, so it neither stays highlighted under
     * the popup nor turns the press into a long press.
     */
    public static void prepareAnchor(View anchor) {
        anchor.cancelLongPress();
        anchor.setPressed(false);
    }

    /**
     * The card background: a shape of the colour with the four corner radii (top-left, top-right,
     * bottom-right, bottom-left, in pixels), over the given layers (drawables, bottom first).
     * Radii are capped at maxRadius.
     */
    public static Drawable createCardBackground(int color, float[] radii, List layers, int maxRadius) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        float[] corners = new float[8];
        for (int i = 0; i < 4; i++) {
            float radius = Math.max(0.0f, Math.min(radii[i], maxRadius));
            corners[i * 2] = radius;
            corners[i * 2 + 1] = radius;
        }
        shape.setCornerRadii(corners);
        if (layers == null || layers.isEmpty()) {
            return shape;
        }
        ArrayList drawables = new ArrayList();
        for (Object layer : layers) {
            if (layer instanceof Drawable) {
                drawables.add(layer);
            }
        }
        drawables.add(shape);
        return new LayerDrawable((Drawable[]) drawables.toArray(new Drawable[0]));
    }
}
