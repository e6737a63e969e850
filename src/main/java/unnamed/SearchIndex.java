package unnamed;

import java.util.List;

/**
 * The settings search index (built by SettingsActionTask kind 0): its SearchEntry list in section
 * and row order.
 */
public final class SearchIndex {
    public final List entries;

    public SearchIndex(List entries) {
        this.entries = entries;
    }
}
