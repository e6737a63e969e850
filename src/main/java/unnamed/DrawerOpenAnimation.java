package unnamed;

/**
 * How the app drawer opens and closes (the drawerOpenAnimation pref, stored by name): sliding up, fading, or fading with a zoom.
 */
public enum DrawerOpenAnimation {
    SLIDE_UP,
    FADE,
    ZOOM;
}
