package unnamed;

/**
 * A widget added for the desktop search-bar slot rather than for a cell: once bound, it is saved
 * as the home widget (SaveHomeWidgetTask).
 */
public final class WidgetNoneTarget implements WidgetAddTarget {
    public static final WidgetNoneTarget INSTANCE = new WidgetNoneTarget();

    private WidgetNoneTarget() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
