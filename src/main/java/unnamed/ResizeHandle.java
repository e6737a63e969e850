package unnamed;

/**
 * The edge of a widget's resize frame a drag holds; NONE while no edge is held.
 */
public enum ResizeHandle {
    NONE,
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
