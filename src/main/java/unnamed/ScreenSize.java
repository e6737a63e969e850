package unnamed;

/**
 * Size class of the screen by its smallest width: below 600dp SMALL, 600dp to 839dp MEDIUM, 840dp
 * and up LARGE.
 */
public enum ScreenSize {
    SMALL,
    MEDIUM,
    LARGE
}
