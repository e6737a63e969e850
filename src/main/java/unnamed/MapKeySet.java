/*
 * A live Collection view of an ArrayMapCompat's keys. Lookups, removals, size and iteration all go
 * straight to the map, so changes show in both directions. Removing a key drops its whole entry.
 * Add operations throw, so the view can shrink the map but never grow it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapKeySet implements Collection {
    public final ArrayMapCompat map;

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public MapKeySet(ArrayMapCompat arrayMapCompat) {
        this.map = arrayMapCompat;
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clearing the view empties the whole map, values included.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A key is present when indexOf gives a non-negative index.
        return this.map.indexOf(obj) >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        // An empty argument returns true. Otherwise the first missing element returns false.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new SourceAdapter(this.map, (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        ArrayMapCompat arrayMapCompat = this.map;
        // Returns false when the key is absent. Otherwise the whole entry at that index is
        // removed.
        int indexOf = arrayMapCompat.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMapCompat.removeAt(indexOf);
        return true;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            // After a removal, i2 steps back and the bound i shrinks. The same slot is then
            // checked again, and no index past the new size is read. For keys [a, b, c] with a
            // removed, index 0 is examined again.
            if (collection.contains(arrayMapCompat.keyAt(i2))) {
                arrayMapCompat.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        boolean z = false;
        int i2 = 0;
        while (i2 < i) {
            // Mirrors removeAll with the test reversed, so only keys found in the argument remain.
            if (!collection.contains(arrayMapCompat.keyAt(i2))) {
                arrayMapCompat.removeAt(i2);
                i2--;
                i--;
                z = true;
            }
            i2++;
        }
        return z;
    }

    @Override // java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        // A too-small array is replaced by a new one of the same component type and exact size.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapCompat.keyAt(i2);
        }
        // When the array is longer than the key count, the slot after the last key is set to null,
        // as Collection.toArray requires.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        ArrayMapCompat arrayMapCompat = this.map;
        int i = arrayMapCompat.size;
        // Copies the keys in index order into a new array sized to the map.
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = arrayMapCompat.keyAt(i2);
        }
        return objArr;
    }
}
