package unnamed;

import java.util.List;

/**
 * The choices of the drawer sort setting: every SortMode.
 */
public final class DrawerSortSource {
    public static final List<SortMode> INSTANCE = SortMode.entries;

    private DrawerSortSource() {
    }
}
