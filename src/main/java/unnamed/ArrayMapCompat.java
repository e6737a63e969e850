/*
 * AndroidX SimpleArrayMap subclass whose constructor just forwards the initial capacity to it.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Renamed androidx.collection.SimpleArrayMap.
 */
public class ArrayMapCompat extends SimpleArrayMap {
    public ArrayMapCompat(int capacity) {
        super(capacity);
    }
}
