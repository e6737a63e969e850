package unnamed;

/**
 * The page effect of the drawer's paged grid (the drawerPageTransition pref, stored by name); NONE slides plainly.
 */
public enum PageTransition {
    NONE,
    SIMPLE,
    ZOOM,
    ACCORDION,
    FLIP,
    DEPTH,
    CUBE,
    CARD_STACK,
    TABLET,
    REVOLVING_DOOR,
    FLIP_VERTICAL,
    IN_AND_OUT,
    GLASS,
    WIPE,
    ZOOM_FADE,
    THROW_AWAY;
}
