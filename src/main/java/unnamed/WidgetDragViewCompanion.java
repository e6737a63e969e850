package unnamed;

/**
 * The companion object of WidgetDragView; it holds nothing.
 */
public final class WidgetDragViewCompanion {
}
