package unnamed;

import java.util.List;

/**
 * The choices of the drawer tab style setting.
 */
public final class TabStyleSource {
    private TabStyleSource() {
    }

    /** Every LauncherStyle, in declaration order. */
    public static List<LauncherStyle> options() {
        return LauncherStyle.entries;
    }
}
