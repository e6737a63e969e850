package unnamed;

/**
 * Where the drawer's tabs sit (the drawerTabPosition pref, stored by name): under the search row or at the bottom of the sheet.
 */
public enum TabPosition {
    TOP,
    BOTTOM;
}
