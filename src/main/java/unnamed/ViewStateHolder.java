/*
 * Mutable holder pairing a scroll offset with its own ScrollTracker, with a shared DEFAULT
 * instance.
 */
package unnamed;

public final class ViewStateHolder {

    public static final ViewStateHolder DEFAULT = new ViewStateHolder();
    public int scrollOffset;

    public final ScrollTracker scrollTracker = new ScrollTracker();
}
