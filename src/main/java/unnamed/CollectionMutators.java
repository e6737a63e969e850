/*
 * Adds each element of an Iterable to a collection and returns true when at least one add changed
 * the collection.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's CollectionsKt.addAll(Collection, Iterable) under a renamed name.
 */
public final class CollectionMutators {
    private CollectionMutators() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
