package unnamed;

/**
 * How the drawer adapter shows an entry: a grid cell (icon over label) or a list row (icon beside label).
 */
public enum LayoutMode {
    TILE,
    ROW;
}
