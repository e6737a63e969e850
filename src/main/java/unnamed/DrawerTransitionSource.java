package unnamed;

import java.util.List;

/**
 * The choices of the drawer transition setting: every SlideDirection.
 */
public final class DrawerTransitionSource {
    public static final List<SlideDirection> INSTANCE = SlideDirection.entries;

    private DrawerTransitionSource() {
    }
}
