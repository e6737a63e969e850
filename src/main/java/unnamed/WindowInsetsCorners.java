/*
 * Static helpers that pass positions 0 and 1 to WindowInsets.getRoundedCorner, which returns null
 * when no corner is reported.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class WindowInsetsCorners {
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
