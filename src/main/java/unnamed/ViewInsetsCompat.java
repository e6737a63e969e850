/*
 * Three static entry points that each register an insets listener on a view through ViewCompat;
 * none adds behaviour of its own.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * AndroidX ViewCompat.setOnApplyWindowInsetsListener under the names its callers use.
 */
public final class ViewInsetsCompat {
    /**
     * Private, so the class is only used through its static methods.
     */
    private ViewInsetsCompat() {
    }

    public static void setOnApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setApplyInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
