package unnamed;

/**
 * A shortcut the user made with an app's CREATE_SHORTCUT activity, to be bound to a gesture
 * (ColorMatrices.resolveShortcut): a pinned shortcut (PinnedShortcut) or the legacy intent form
 * (LegacyShortcut).
 */
public abstract class PickedShortcut {
    /** The name the shortcut's app gave it. */
    public abstract String getLabel();
}
