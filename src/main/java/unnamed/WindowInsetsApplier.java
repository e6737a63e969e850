/*
 * Window-insets listener that converts the platform insets to WindowInsetsCompat, passes them to
 * an InsetsListener and returns that listener's result. Below API 30 it also stores the raw insets
 * for the view. When the insets differ from the previous call, it requests another insets pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final InsetsListener listener;

    /**
     * null until the first dispatch. Only the code path below API 30 compares against it.
     */
    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsetsCompat newInsets = WindowInsetsCompat.toWindowInsetsCompat(insets, v);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsListener listener = this.listener;
        WindowInsetsCompat updatedInsets;

        if (sdkInt < 30) {
            ViewInsetsCompat.storeInsets(insets, this.view);

            // Unchanged insets are passed through without requesting another pass.
            if (newInsets.equals(this.lastInsets)) {
                updatedInsets = listener.onApplyInsets(v, newInsets);
                return updatedInsets.toWindowInsets();
            }
        }

        // On API 30 and later this is still updated, but the value is never read.
        this.lastInsets = newInsets;
        updatedInsets = listener.onApplyInsets(v, newInsets);

        if (sdkInt >= 30) {
            return updatedInsets.toWindowInsets();
        } else {
            WeakHashMap viewInfoStore = ViewCompat.a;
            // A new pass is requested only after a change. The follow-up pass sees equal insets
            // and takes the early return above, which ends the cycle.
            v.requestApplyInsets();
            return updatedInsets.toWindowInsets();
        }
    }
}
