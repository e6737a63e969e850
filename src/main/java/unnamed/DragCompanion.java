package unnamed;

/**
 * The companion object of DragController; it holds nothing.
 */
public final class DragCompanion {
}
