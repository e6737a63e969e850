package unnamed;

/**
 * Companion of SearchLogo: reads the stored name; a null, blank or unknown name gives SEARCH.
 */
public final class SearchLogoCompanion {
    public static SearchLogo parse(String name) {
        return EnumNames.parse(SearchLogo.values(), name, SearchLogo.SEARCH);
    }
}
