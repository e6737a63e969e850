package unnamed;

/**
 * The logo at the start of a search bar (desktop and drawer bars, stored by name): the search
 * glass, the Supernova logo, or none. Companion reads a stored name.
 */
public enum SearchBarLogo {
    SEARCH,
    SUPERNOVA,
    NONE;

    public static final SearchBarLogoCompanion Companion = new SearchBarLogoCompanion();
}
