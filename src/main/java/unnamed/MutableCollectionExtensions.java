package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Static helpers of kotlin.collections under a renamed name; each delegates.
 */
public final class MutableCollectionExtensions {
    private MutableCollectionExtensions() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
