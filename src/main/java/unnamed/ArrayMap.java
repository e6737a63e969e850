/*
 * AndroidX ArrayMap subclass whose constructor only forwards the initial capacity.
 */
package unnamed;

/**
 * Renamed androidx.collection.ArrayMap.
 */
public class ArrayMap extends androidx.collection.ArrayMap {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
