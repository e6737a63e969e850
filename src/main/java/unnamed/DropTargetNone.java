package unnamed;

/**
 * No drop target under the pointer; a drop there flies the item back.
 */
public final class DropTargetNone implements DropTarget {
    public static final DropTargetNone INSTANCE = new DropTargetNone();

    private DropTargetNone() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
