package unnamed;

/**
 * Where the drawer's search row sits: at the top of the sheet, at the bottom, or not shown.
 */
public enum SearchBarPlacement {
    TOP,
    BOTTOM,
    HIDDEN;
}
