package unnamed;

/**
 * Marker entry of the drawer list standing for the header row (the frequent-apps row shown above
 * the apps); it takes no slot on a page of the paged grid.
 */
public final class SpacerItem {
    public static final SpacerItem INSTANCE = new SpacerItem();

    private SpacerItem() {
    }

    @Override
    public final String toString() {
        return "ListHeader";
    }
}
