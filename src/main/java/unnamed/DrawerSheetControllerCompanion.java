package unnamed;

/**
 * The companion object of DrawerSheetController. The controller keeps no shared constants, so it
 * has no members.
 */
public final class DrawerSheetControllerCompanion {
}
