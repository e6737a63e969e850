/*
 * Stores elements in a plain Object array whose length can exceed the live size. Each mutating
 * override calls ensureMutable before touching anything. Reads go through checkIndex, so slots
 * past size are never exposed. mutableCopyWithCapacity is how a frozen instance such as EMPTY
 * yields a list that can change.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/// Array-backed list that grows as needed; every mutating call throws once the list
/// is not mutable.
public final class GuardedArrayList extends AbstractList<Object> implements RandomAccess, FieldReader {
    /**
     * Shared frozen instance with a zero-length array; callers that need to add must first take
     * mutableCopyWithCapacity.
     */
    public static final GuardedArrayList EMPTY = new GuardedArrayList(new Object[0], 0, false);

    /**
     * Capacity may exceed size, and only indices below size hold list elements.
     */
    public Object[] array;
    public int size;
    public boolean mutable;

    public GuardedArrayList(Object[] arr, int size, boolean mutable) {
        this.mutable = mutable;
        this.array = arr;
        this.size = size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
    }

    @Override
    public final void add(int i, Object obj) {
        this.ensureMutable();
        // Unlike get, an index equal to size is allowed here and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }

        if (this.size < this.array.length) {
            System.arraycopy(this.array, i, this.array, i + 1, this.size - i);
        } else {
            // When the array is full it grows to size * 3 / 2 + 1 (4 becomes 7, 0 becomes 1), and
            // the two halves are copied around a gap at i, so no second shift is needed.
            Object[] arr = new Object[(this.size * 3) / 2 + 1];
            System.arraycopy(this.array, 0, arr, 0, i);
            System.arraycopy(this.array, i, arr, i + 1, this.size - i);
            this.array = arr;
        }

        this.array[i] = obj;
        this.size++;
        // modCount lets AbstractList iterators detect the change and fail fast.
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Checked here as well, so even adding an empty collection to a frozen list throws;
        // AbstractCollection.addAll then calls add for each element.
        this.ensureMutable();
        return super.addAll(collection);
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final GuardedArrayList mutableCopyWithCapacity(int i) {
        // The new capacity must hold all current elements. The copy is mutable whatever this
        // list's flag is; for example, size 3 with i = 10 leaves slots 3 to 9 null.
        if (i < this.size) throw new IllegalArgumentException();
        return new GuardedArrayList(Arrays.copyOf(this.array, i), this.size, true);
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        // AbstractList.clear removes through a list iterator, which calls remove(int) for each
        // element, so the list must be mutable.
        super.clear();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // RandomAccess lists are compared by size and then index by index, calling equals on this
        // list's element; other lists go to AbstractList.equals.
        if (obj instanceof RandomAccess) {
            List list = (List) obj;
            int size = this.size();
            if (size != list.size()) {
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!this.get(i).equals(list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final Object get(int i) {
        this.checkIndex(i);
        return this.array[i];
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Same fold as List.hashCode: element hashes 2 then 5 give 31 + 2 = 33, then 33 * 31 +
            // 5 = 1028.
            result = this.get(i).hashCode() + (result * 31);
        }
        return result;
    }

    @Override
    public final Object remove(int i) {
        this.ensureMutable();
        this.checkIndex(i);
        Object[] array = this.array;
        Object object = array[i];
        // Shifting the tail left is skipped when the last element is removed.
        if (i < this.size - 1) {
            System.arraycopy(array, i + 1, array, i, this.size - i - 1);
        }
        this.size--;
        this.modCount++;
        return object;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public final Object set(int i, Object obj) {
        this.ensureMutable();
        this.checkIndex(i);
        Object[] array = this.array;
        Object old = array[i];
        array[i] = obj;
        this.modCount++;
        return old;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        this.ensureMutable();
        return super.addAll(i, collection);
    }

    @Override
    public final boolean remove(Object obj) {
        this.ensureMutable();
        // The index comes from AbstractList.indexOf, so only the first equal element is removed.
        int i = this.indexOf(obj);
        if (i == -1) {
            return false;
        } else {
            this.remove(i);
            return true;
        }
    }

    @Override
    public final boolean add(Object obj) {
        this.ensureMutable();
        // Same growth rule as add(int, Object); Arrays.copyOf fills the new slots with null.
        if (this.size == this.array.length) {
            this.array = Arrays.copyOf(
                    this.array,
                    ((this.size * 3) / 2) + 1
            );
        }

        this.array[this.size++] = obj;
        this.modCount++;
        return true;
    }
}
