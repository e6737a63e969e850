/*
 * A SparseArray of Parcelables that can be sent through a Parcel. It writes the size, then the
 * keys, then the values, and the constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<SparseParcelableArray> CREATOR = new SavedStateCreator((byte) 7);

    /**
     * The read order must mirror writeToParcel: size, then the key array, then the value array.
     */
    public SparseParcelableArray(Parcel source, ClassLoader loader) {
        int size = source.readInt();
        int[] keys = new int[size];
        source.readIntArray(keys);
        Parcelable[] values = source.readParcelableArray(loader);
        // Values are paired with keys by index, so keys[i] maps to values[i].
        for (int i = 0; i < size; i++) {
            put(keys[i], values[i]);
        }
    }

    public SparseParcelableArray() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Both arrays are filled in key order, so the index pairing holds after reading back.
        int size = size();
        Parcelable[] parcelableValues = new Parcelable[size];
        int[] keys = new int[size];
        for (int i = 0; i < size; ++i) {
            keys[i] = keyAt(i);
            // Every stored value must be a Parcelable, or this cast throws.
            parcelableValues[i] = (Parcelable) valueAt(i);
        }
        dest.writeInt(size);
        dest.writeIntArray(keys);
        dest.writeParcelableArray(parcelableValues, flags);
    }
}
