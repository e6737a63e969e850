package unnamed;

/**
 * The logo at the start of a search bar (the logo field of the search-bar configs, stored by name): the search icon, the launcher logo, or none.
 */
public enum SearchLogo {
    SEARCH,
    SUPERNOVA,
    NONE;
}
