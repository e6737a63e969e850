package unnamed;

/**
 * The companion object of DragLayer; it holds nothing.
 */
public final class DragLayerHelper {
}
