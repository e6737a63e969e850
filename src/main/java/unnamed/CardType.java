package unnamed;

/**
 * Page transition of the desktop pager, stored by name in the pageTransition and scrollEffect
 * prefs. NONE applies no transformer; TypeCodeFactory maps the others by ordinal to their effect.
 */
public enum CardType {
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
    THROW_AWAY
}
