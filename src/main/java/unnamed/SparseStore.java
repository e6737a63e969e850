package unnamed;

import android.util.SparseArray;

import java.util.Set;

/**
 * A wrapper around [SparseArray] that provides a synchronous "get or create" operation.
 */
public final class SparseStore {
    public SparseArray entries;
    public Set dirtyKeys;
    public int size;

    /**
     * Creates and stores an empty CacheEntry on first access, so repeated calls for the same key
     * return one instance.
     */
    public final CacheEntry getOrCreate(int key) {
        CacheEntry entry = (CacheEntry) this.entries.get(key);
        if (entry == null) {
            entry = new CacheEntry();
            this.entries.put(key, entry);
        }

        return entry;
    }
}
