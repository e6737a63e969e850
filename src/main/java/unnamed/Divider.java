package unnamed;

/**
 * The "Search with" heading row above the search chips.
 */
public final class Divider implements AppGridSource {
    public static final Divider INSTANCE = new Divider();

    private Divider() {
    }

    @Override
    public final String toString() {
        return "Header";
    }
}
