package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Renamed kotlin.collections.MapsKt helpers; each method delegates to the real function.
 */
public final class CollectionCapacity {
    private CollectionCapacity() {
    }

    /** HashMap capacity that holds expectedSize entries without a rehash. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** toMap(): a read-only snapshot copy of the map, safe to iterate while the original changes. */
    public static <K, V> Map<K, V> entries(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    /** getValue: the value for key, or NoSuchElementException when the key is missing. */
    public static <K, V> V getValue(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    /** build(): finishes a buildMap builder, making it read-only. */
    public static <K, V> Map<K, V> toUnmodifiable(Map<K, V> builder) {
        return MapsKt.build(builder);
    }
}
