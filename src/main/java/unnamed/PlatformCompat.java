/*
 * Static one-call wrappers around framework methods on View, Context, Drawable, Theme and popup
 * windows, so callers reach these APIs through a single class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;

public abstract class PlatformCompat {

    /**
     * Computes the system window insets of the view from localInsets and writes them back into it.
     */
    public static void applySystemWindowInsets(View view, Rect localInsets, Rect outLocalInsets) {
        // Wraps localInsets as system window insets and lets the view compute what it consumes;
        // outLocalInsets receives the insets to apply locally. The remaining insets to propagate
        // are copied back into localInsets, overwriting its input values.
        Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(localInsets)).build(), outLocalInsets).getSystemWindowInsets();
        localInsets.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right,
                systemWindowInsets.bottom);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }

    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }

    public static void setEpicenterBounds(AnchoredPopupWindow popup, Rect bounds) {
        popup.setEpicenterBounds(bounds);
    }

    public static void setClippedToScreen(AnchoredPopupWindow popup) {
        // Always passes true; there is no way to turn clipping off through this helper.
        popup.setIsClippedToScreen(true);
    }

    public static void disableTouchModal(PopupWindow window) {
        window.setTouchModal(false);
    }
}
