package unnamed;

/**
 * What a drag carries: a placed item (ItemRef), an app, shortcut or folder from the drawer
 * (DrawerApp, DrawerShortcut, DrawerFolder) or a widget from the picker (WidgetPlacement).
 */
public interface DragItem {
    /**
     * True when the drag starts in an overlay (drawer, search): the overlay closes once the item
     * is lifted, and the item never flies back to its source view.
     */
    default boolean keepSource() {
        return isValid() || isFolder();
    }

    /**
     * A drawer shortcut answers true, so it counts as coming from an overlay.
     */
    default boolean isValid() {
        return false;
    }

    /**
     * A drawer folder answers true, so it counts as coming from an overlay.
     */
    default boolean isFolder() {
        return false;
    }
}
