package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The choices of the web search provider setting: every SearchEngine.
 */
public final class SearchProviderSource {
    public static final EnumEntries<SearchEngine> INSTANCE = EnumEntriesKt.enumEntries(SearchEngine.values());

    private SearchProviderSource() {
    }
}
