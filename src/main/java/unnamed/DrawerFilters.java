package unnamed;

/**
 * Tags of the drawer's tabs besides a GroupEntry: WORK_APPS is the work-profile tab (a null tag is
 * the All tab).
 */
public final class DrawerFilters {
    public static final String WORK_APPS = "drawer-tab-work";

    private DrawerFilters() {
    }
}
