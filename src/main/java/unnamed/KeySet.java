/*
 * Exposes the keys of an ArrayMapCompat as a live Set: lookups, removals and clear go straight to
 * the backing map, while add and addAll throw UnsupportedOperationException. Size and per-index
 * work use the map's count, keyAt, indexOfKey and removeAt, so changes made through either side
 * show on the other.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySet implements Set {
    public final ArrayMapCompat map;

    public KeySet(ArrayMapCompat arrayMapCompat) {
        this.map = arrayMapCompat;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    /**
     * Two sets are equal when their sizes match and every element of the other is a key here; an
     * element the map cannot look up (NullPointerException or ClassCastException) yields false
     * instead of an error.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        ArrayMapCompat arrayMapCompat = this.map;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (arrayMapCompat.count == set.size() && arrayMapCompat.containsAll(set)) {
                    return true;
                }
                return false;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        ArrayMapBase arrayMap = this.map;
        int i = 0;
        for (int i2 = arrayMap.count - 1; i2 >= 0; i2--) {
            Object key = arrayMap.keyAt(i2);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return new SourceAdapter(this.map, (byte) 0);
    }

    /**
     * Returns false without touching the map when the key is absent, i.e. its index is negative.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        ArrayMapBase arrayMap = this.map;
        int index = arrayMap.indexOfKey(obj);
        if (index < 0) {
            return false;
        }
        arrayMap.removeAt(index);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    /**
     * Walks from the last index down so that removeAt, which shifts later entries, never makes the
     * loop skip one; the result tells whether the count changed.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        ArrayMapBase arrayMap = this.map;
        int i = arrayMap.count;
        for (int i2 = i - 1; i2 >= 0; i2--) {
            if (!collection.contains(arrayMap.keyAt(i2))) {
                arrayMap.removeAt(i2);
            }
        }
        return i != arrayMap.count;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.count;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        ArrayMapBase arrayMap = this.map;
        int i = arrayMap.count;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        return objArr;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        ArrayMapBase arrayMap = this.map;
        int i = arrayMap.count;
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMap.keyAt(i2);
        }
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }
}
