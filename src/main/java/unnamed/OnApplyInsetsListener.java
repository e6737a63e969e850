package unnamed;

/**
 * Renamed androidx.core.view.OnApplyWindowInsetsListener.
 */
public interface OnApplyInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
