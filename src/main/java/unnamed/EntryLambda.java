package unnamed;

/**
 * Values read from a settings search entry, one per kind; kind 15 (the only one the settings
 * screen uses) is the value shown beside a search result: the name of the entry's section,
 * whatever the LauncherPrefs.
 */
public final class EntryLambda implements Transformer {
    public final SearchEntry entry;
    public final byte kind;

    public EntryLambda(SearchEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object convert(Object prefs) {
        return this.entry.category;
    }
}
