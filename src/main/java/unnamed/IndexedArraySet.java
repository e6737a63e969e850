/*
 * An array-backed Set that keeps each element in values and its hash code at the same index in
 * hashes. add, contains and remove find slots through LauncherUtils2.indexOfEntry. add inserts at
 * the index it reports and shifts later slots up; removeAt shifts them down and can shrink the
 * arrays. Before committing, mutators compare the size seen on entry with the field and throw
 * ConcurrentModificationException if they differ.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class IndexedArraySet implements Collection, Set, ComparisonStrategy {
    /**
     * Count of live entries. Slots at or past this index in hashes and values are spare capacity.
     */
    public int size;
    /**
     * hashes[i] holds the hash of values[i], with 0 for a null element. Both arrays are swapped
     * together whenever storage is replaced.
     */
    public int[] hashes = LangUtils.EMPTY_INTS;
    public Object[] values = LangUtils.EMPTY_OBJECTS;

    /**
     * Removes and returns the entry at index i, which must be below size. With one entry or fewer
     * the set is emptied through clear instead.
     */
    public final Object removeAt(int i) {
        int size = this.size;
        Object[] objArr2 = this.values;
        Object obj = objArr2[i];
        if (size <= 1) {
            clear();
        } else {
            int i2 = size - 1;
            int[] iArr = this.hashes;
            // Keeps the arrays unless they are longer than 8 and under a third full, using the
            // size before removal. For example, with length 48 and size 10, 10 < 16, so the arrays
            // shrink to 10 + 5 = 15 slots; with size 20 they stay at 48.
            if (iArr.length <= 8 || size >= iArr.length / 3) {
                if (i < i2) {
                    int i3 = i + 1;
                    DelegateIterator.copyIntRange(i, i3, size, iArr, iArr);
                    Object[] objArr = this.values;
                    DelegateIterator.copyObjectRange(objArr, objArr, i, i3, size);
                }
                // Clears the now-duplicated last slot so the array does not keep that object
                // reachable.
                this.values[i2] = null;
            } else {
                // shrink the backing arrays when they are mostly empty
                int i4 = size > 8 ? size + (size >> 1) : 8;
                int[] newHashes = this.hashes = new int[i4];
                this.values = new Object[i4];
                if (i > 0) {
                    // Copies the entries before i into the new arrays; the block below copies
                    // those after i one slot earlier, which skips the removed entry.
                    DelegateIterator.copyInts(i, 6, iArr, newHashes);
                    DelegateIterator.copyObjects(objArr2, this.values, 0, i, 6);
                }
                if (i < i2) {
                    int i5 = i + 1;
                    DelegateIterator.copyIntRange(i, i5, size, iArr, this.hashes);
                    DelegateIterator.copyObjectRange(objArr2, this.values, i, i5, size);
                }
            }
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
            this.size = i2;
        }
        return obj;
    }

    @Override
    public final Object[] toArray() {
        // Copies only the first size slots, so spare capacity never appears in the result.
        return DelegateIterator.copyOfRange(this.values, 0, this.size);
    }

    @Override
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (this.size == set.size()) {
                // If the other set's contains throws NullPointerException or ClassCastException,
                // the sets count as not equal and the exception is not propagated.
                try {
                    int i = this.size;
                    for (int i2 = 0; i2 < i; i2++) {
                        if (!set.contains(this.values[i2])) {
                            return false;
                        }
                    }
                    return true;
                } catch (NullPointerException e) {
                } catch (ClassCastException e2) {
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The sum of the stored hashes, with null adding 0. This is the value the Set contract
        // defines, so it matches other sets holding equal elements.
        int[] hashes = this.hashes;
        int size = this.size;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += hashes[i2];
        }
        return i;
    }

    @Override
    public final boolean add(Object obj) {
        int size = this.size;
        int i;
        int i2;
        if (obj == null) {
            // A null element is looked up and stored with hash 0.
            i = LauncherUtils2.indexOfEntry(this, null, 0);
            i2 = 0;
        } else {
            i2 = obj.hashCode();
            i = LauncherUtils2.indexOfEntry(this, obj, i2);
        }
        if (i >= 0) {
            return false;
        }
        // A negative index encodes the insertion point as its bitwise complement, so -3 means
        // insert at 2.
        int i6 = ~i;
        int[] iArr = this.hashes;
        // Grows only when full. Sizes 0-3 get 4 slots and 4-7 get 8; from 8 on capacity is size
        // plus half, e.g. 8 -> 12 and 12 -> 18.
        if (size >= iArr.length) {
            int i3 = 8;
            if (size >= 8) {
                i3 = (size >> 1) + size;
            } else if (size < 4) {
                i3 = 4;
            }
            Object[] objArr = this.values;
            int[] iArr3 = new int[i3];
            this.hashes = iArr3;
            this.values = new Object[i3];
            if (size != this.size) {
                throw new ConcurrentModificationException();
            }
            if (iArr3.length != 0) {
                // Old contents go into the new arrays before the shift below, so the gap at i6
                // opens in the new storage.
                DelegateIterator.copyInts(iArr.length, 6, iArr, iArr3);
                DelegateIterator.copyObjects(objArr, this.values, 0, objArr.length, 6);
            }
        }
        // When inserting before the end, moves the entries from i6 onward up one slot to free
        // index i6.
        if (i6 < size) {
            int[] iArr4 = this.hashes;
            int i8 = i6 + 1;
            DelegateIterator.copyIntRange(i8, i6, size, iArr4, iArr4);
            Object[] objArr2 = this.values;
            DelegateIterator.copyObjectRange(objArr2, objArr2, i8, i6, size);
        }
        int i4 = this.size;
        // Rechecks that size did not change during growth and shifting, and that i6 fits in the
        // arrays, before storing.
        if (size == i4) {
            int[] iArr5 = this.hashes;
            if (i6 < iArr5.length) {
                iArr5[i6] = i2;
                this.values[i6] = obj;
                this.size = i4 + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        // getClass() is called only to throw NullPointerException when the collection is null.
        collection.getClass();
        int i = this.size;
        int size = collection.size() + i;
        int i2 = this.size;
        int[] iArr = this.hashes;
        // Pre-sizes both arrays to the current size plus the incoming count, so add never has to
        // reallocate inside the loop below.
        if (iArr.length < size) {
            Object[] objArr = this.values;
            int[] newHashes = this.hashes = new int[size];
            this.values = new Object[size];
            if (i2 > 0) {
                DelegateIterator.copyInts(i2, 6, iArr, newHashes);
                DelegateIterator.copyObjects(objArr, this.values, 0, this.size, 6);
            }
        }
        if (this.size == i2) {
            boolean z = false;
            for (Object obj : collection) {
                // The result is true if at least one element was new. Elements already present,
                // and repeats within the collection, make add return false.
                z |= add(obj);
            }
            return z;
        }
        throw new ConcurrentModificationException();
    }

    @Override
    public final void clear() {
        int i = this.size;
        if (i != 0) {
            // Replaces both arrays with the shared empty ones rather than nulling slots, which
            // releases every reference at once.
            this.hashes = LangUtils.EMPTY_INTS;
            this.values = LangUtils.EMPTY_OBJECTS;
            i = 0;
            this.size = 0;
        }
        if (i != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null) {
            return LauncherUtils2.indexOfEntry(this, null, 0) >= 0;
        } else {
            return LauncherUtils2.indexOfEntry(this, obj, obj.hashCode()) >= 0;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return new ItemListAdapter(this);
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOfEntry;
        if (obj == null) {
            indexOfEntry = LauncherUtils2.indexOfEntry(this, null, 0);
        } else {
            indexOfEntry = LauncherUtils2.indexOfEntry(this, obj, obj.hashCode());
        }
        if (indexOfEntry < 0) {
            return false;
        }
        removeAt(indexOfEntry);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        boolean z = false;
        for (Object obj : collection) {
            z |= remove(obj);
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        boolean z = false;
        // Walks from the end, so the downward shift in removeAt only moves entries that have
        // already been checked.
        for (int i = this.size - 1; -1 < i; i--) {
            if (!collection.contains(this.values[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        Object[] arrayOfSize = FeedFilters.arrayOfSize(objArr, this.size);
        // Copies the first size values into the array that FeedFilters.arrayOfSize returns for the
        // given one.
        DelegateIterator.copyObjectRange(this.values, arrayOfSize, 0, 0, this.size);
        return arrayOfSize;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Presizes the builder at about 14 characters per element; it grows if needed.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.values[i2];
            // An element that is this set itself prints as "(this Set)" instead of recursing into
            // its own toString.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
