package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The choices of the drawer tab bar setting: every Position.
 */
public final class DrawerTabBarSource {
    public static final EnumEntries<Position> INSTANCE = Position.ENTRIES;

    private DrawerTabBarSource() {
    }
}
