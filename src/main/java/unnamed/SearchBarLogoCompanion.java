package unnamed;

/**
 * Companion of SearchBarLogo: reads a stored name; a blank or unknown name gives SEARCH.
 */
public final class SearchBarLogoCompanion {
    public static SearchBarLogo fromName(String name) {
        return EnumNames.parse(SearchBarLogo.values(), name, SearchBarLogo.SEARCH);
    }
}
