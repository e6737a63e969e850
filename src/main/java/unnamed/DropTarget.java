package unnamed;

/**
 * What lies under the pointer during a drag: an action button (ViewTarget), a dock slot
 * (SlotTarget), a workspace page (PageDropTarget) or nothing (DropTargetNone).
 */
public interface DropTarget {
}
