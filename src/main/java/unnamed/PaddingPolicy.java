package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Applies window insets to a view given the view's padding from before any insets
 * (UiUtils.applyPaddingInsets installs it), and returns the insets it leaves for the children.
 */
public interface PaddingPolicy {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, IntRect initialPadding);
}
