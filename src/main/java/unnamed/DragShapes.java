package unnamed;

/**
 * The companion object of DragGridView; it holds nothing.
 */
public final class DragShapes {
}
