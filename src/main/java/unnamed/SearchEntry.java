package unnamed;

/**
 * One entry of the settings search index: the section (its title id) and row (its title id) it
 * leads to, the section's name, the text shown for the match (the row's title or one of its
 * keywords) and searchText, the lowercase "keyword section" text a query is matched against.
 */
public final class SearchEntry {
    public final int section;
    public final int title;
    public final String category;
    public final String subtitle;
    public final String searchText;

    public SearchEntry(int section, int title, String category, String subtitle, String searchText) {
        this.section = section;
        this.title = title;
        this.category = category;
        this.subtitle = subtitle;
        this.searchText = searchText;
    }
}
