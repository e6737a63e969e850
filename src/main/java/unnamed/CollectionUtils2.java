package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Renamed kotlin.collections.CollectionsKt helpers; each method delegates to the real stdlib
 * function. The size helpers are all collectionSizeOrDefault: the collection's size, or the
 * default for an Iterable that is not a Collection.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapList(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> takeFirst(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return new ArrayList<>(CollectionsKt.plus(collection, elements));
    }

    public static boolean[] toBooleanArray(Collection<Boolean> collection) {
        return CollectionsKt.toBooleanArray(collection);
    }

    /** firstOrNull(): the first element, or null for an empty list. */
    public static <T> T elementOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
