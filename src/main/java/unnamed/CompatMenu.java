package unnamed;

/**
 * Renamed androidx.core.internal.view.SupportMenu.
 */
public interface CompatMenu extends androidx.core.internal.view.SupportMenu {
}
