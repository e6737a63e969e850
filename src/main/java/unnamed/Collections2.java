/*
 * Gives a capacity hint: a Collection reports its real size, while any other Iterable gives
 * defaultSize, so a non-Collection Iterable with default 10 gives 10.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault under a renamed name.
 */
public final class Collections2 {
    private Collections2() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
