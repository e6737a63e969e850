package unnamed;

/**
 * Screen size tier picked from smallestScreenWidthDp (LauncherViewModel.applyScreenSizeDefaults):
 * each tier carries the default desktop grid, dock size and icon scale for that size.
 */
public enum SizeType {
    LARGE(6, 8, 7, 1.2f),
    MEDIUM(6, 6, 6, 1.1f),
    SMALL(5, 4, 5, 1.0f);

    public final int rows;
    public final int columns;
    public final int dockSize;
    public final float iconScale;

    SizeType(int rows, int columns, int dockSize, float iconScale) {
        this.rows = rows;
        this.columns = columns;
        this.dockSize = dockSize;
        this.iconScale = iconScale;
    }
}
