package unnamed;

/**
 * Settings read while items are placed on the desktop grid, copied here whenever the settings
 * change (PrefsUpdateContinuation). Volatile because layout passes may read them on another thread
 * than the one setting them.
 */
public final class PlacementFlags {
    /** While set, items are never pushed aside to make room (no reflow). */
    public static volatile boolean layoutLocked;
    /** While set, widgets count as absent when looking for free cells, so items may overlap them. */
    public static volatile boolean ignoreWidgets;
    /** While set (Overlap when placing), a placed item keeps its cells over others, which stay put. */
    public static volatile boolean overlapWhenPlacing;

    private PlacementFlags() {
    }
}
