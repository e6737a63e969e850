package unnamed;

/**
 * Renamed androidx.appcompat.view.ActionMode.
 */
public abstract class ActionModeRef extends androidx.appcompat.view.ActionMode {
}
