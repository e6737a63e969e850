package unnamed;

/**
 * The sort key of a drawer entry: an app's lower-cased label, a folder's lower-cased name, "" for
 * anything else.
 */
public final class KeyExtractor implements Transformer {
    public final AppDrawerAdapter adapter;

    public KeyExtractor(AppDrawerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object item) {
        if (item instanceof ResourceKey) {
            return ((ResourceKey) item).normalizedName;
        }
        if (item instanceof FolderItem) {
            return ((FolderItem) item).getSortKey();
        }
        return "";
    }
}
