package unnamed;

/**
 * How a view shows: VISIBLE, INVISIBLE (drawn as nothing, still laid out) or GONE.
 */
public enum ViewVisibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
