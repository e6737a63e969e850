package unnamed;

/**
 * Renamed androidx.core.internal.view.SupportMenuItem.
 */
public interface CompatMenuItem extends androidx.core.internal.view.SupportMenuItem {
}
