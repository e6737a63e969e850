package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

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
     * bottom-right, bottom-left, in pixels) and the corner cuts (the folder style's CornerCut per
     * corner), drawn as the Folders preview draws its panel; defaultRadius for missing radii.
     */
    public static Drawable createCardBackground(int color, float[] radii, List cuts, int defaultRadius) {
        return BitmapUtils.createBackground(color, radii, cuts, defaultRadius);
    }
}
