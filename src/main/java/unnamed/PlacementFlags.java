package unnamed;

/**
 * Two settings read while items are placed on the desktop grid, copied here whenever the settings
 * change (PrefsUpdateContinuation). Volatile because layout passes may read them on another thread
 * than the one setting them.
 */
public final class PlacementFlags {
    /** While set, items are never pushed aside to make room (no reflow). */
    public static volatile boolean layoutLocked;
    /** While set, widgets count as absent when looking for free cells, so items may overlap them. */
    public static volatile boolean ignoreWidgets;

    private PlacementFlags() {
    }
}
