/*
 * Insets implementation backed by a platform WindowInsets. Each query converts the compat type
 * mask to the platform type with InsetsTypes and wraps the platform result as EdgeInsets.
 * CONSUMED_INSETS wraps the platform's consumed insets once, at class load.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImplBase {

    public static final WindowInsetsCompat CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);
    }

    public WindowInsetsImpl(WindowInsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    @Override
    public EdgeInsets getInsets(int v) {
        return EdgeInsets.fromPlatformInsets(platformInsets.getInsets(InsetsTypes.toPlatformType(v)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int v) {
        // Same conversion as getInsets, but the platform reports the insets even when those bars
        // are hidden.
        return EdgeInsets.fromPlatformInsets(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(v)));
    }

    // Intentionally does nothing at this level.
    @Override
    public void applyRootView(View view) {
    }

}
