/*
 * Walks the entries of an ArrayMapCompat by index and acts both as the iterator and as the
 * Map.Entry it yields, so next returns this same object every time. index starts at -1 and last at
 * size - 1. The valid flag is set by next and cleared by remove, and each entry accessor checks it
 * before reading the slot at index.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class ArrayMapEntryIterator implements Iterator, Map.Entry {
    public final ArrayMapCompat map;
    public int last;
    public int index;
    public boolean valid;

    public ArrayMapEntryIterator(ArrayMapCompat arrayMapCompat) {
        this.map = arrayMapCompat;
        // last is captured when the iterator is created and only remove lowers it, so entries
        // added to the map later are not reached.
        this.last = arrayMapCompat.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!this.valid) {
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
            return false;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        kd1 arrayMap = this.map;
        // Compares the other entry's key and value with the current slot, using null-aware
        // equality.
        return Intrinsics.areEqual(entry.getKey(), arrayMap.keyAt(this.index)) && Intrinsics.areEqual(entry.getValue(), arrayMap.valueAt(this.index));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        if (!this.valid) {
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.keyAt(this.index);
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        if (!this.valid) {
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.valueAt(this.index);
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.last;
    }

    @Override
    public final int hashCode() {
        if (!this.valid) {
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        kd1 arrayMap = this.map;
        Object key = arrayMap.keyAt(this.index);
        Object value = arrayMap.valueAt(this.index);
        // Follows the Map.Entry hash rule: key hash XOR value hash, with a null key or value
        // counting as 0.
        return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With a map of size 3, last is 2, so successive calls move index from -1 to 0, 1 and 2,
        // and hasNext is false after the third.
        this.index++;
        this.valid = true;
        return this;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // index and last both drop by one, so the next call to next visits this same slot number
        // again, and the end bound follows the smaller map; a second remove without next is
        // rejected.
        this.index--;
        this.last--;
        this.valid = false;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        if (!this.valid) {
            ThrowHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
            return null;
        }
        return this.map.setValueAt(this.index, obj);
    }

    @Override
    public final String toString() {
        // Goes through getKey and getValue, so it is subject to the same valid check.
        return getKey() + "=" + getValue();
    }
}
