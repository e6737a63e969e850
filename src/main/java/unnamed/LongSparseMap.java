package unnamed;

import androidx.collection.LongSparseArray;

/**
 * AndroidX's LongSparseArray (a map from long keys to objects) under a renamed name.
 */
public class LongSparseMap extends LongSparseArray {
    public LongSparseMap() {
        super();
    }
}
