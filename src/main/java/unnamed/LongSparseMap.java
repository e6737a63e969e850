package unnamed;

import java.util.Arrays;

/**
 * Map from long keys to values with keys kept sorted. Removed entries stay as the kt1.c marker
 * until a compaction pass squeezes them out.
 */
public final class LongSparseMap implements Cloneable {
    public long[] keys;
    public boolean needsCompaction;
    public int size;
    public Object[] values;

    public LongSparseMap() {
        // smallest (1 << n) - 12 that fits 80 bytes, else 80
        int i = 4;
        while (true) {
            if (i >= 32) {
                i = 80;
                break;
            }
            // Worked number: 16-12=4, 32-12=20, 64-12=52, 128-12=116. 116 is the first that
            // reaches 80, giving 116/8 = 14 slots.
            int candidate = (1 << i) - 12;
            if (80 <= candidate) {
                i = candidate;
                break;
            }
            i++;
        }
        int capacity = i / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final void clear() {
        int count = this.size;
        Object[] values = this.values;
        // Only the first size values are nulled to drop references. Keys and capacity are kept.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    public final Object get(long key) {
        // A negative result is a miss, and its complement is the insertion slot used by put.
        int index = kb0.h(this.keys, this.size, key);
        if (index < 0) {
            return null;
        }
        Object value = this.values[index];
        // A slot holding the kt1.c marker reads as absent.
        if (value == kt1.c) {
            return null;
        }
        return value;
    }

    public final long keyAt(int i) {
        int count;
        if (i < 0 || i >= (count = this.size)) {
            d50.j0("Expected index to be within 0..size()-1, but was " + i);
            throw null;
        }
        // Compaction runs before indexing so that i counts live entries only.
        if (this.needsCompaction) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int target = 0;
            for (int source = 0; source < count; source++) {
                Object value = values[source];
                if (value != kt1.c) {
                    if (source != target) {
                        keys[target] = keys[source];
                        values[target] = value;
                        values[source] = null;
                    }
                    target++;
                }
            }
            this.needsCompaction = false;
            this.size = target;
        }
        return this.keys[i];
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        Object copy = super.clone();
        copy.getClass();
        LongSparseMap longSparseMap = (LongSparseMap) copy;
        // The arrays are cloned so the copy and the original do not share storage. The stored
        // value objects are still shared.
        longSparseMap.keys = (long[]) this.keys.clone();
        longSparseMap.values = (Object[]) this.values.clone();
        return longSparseMap;
    }

    public final void put(long key, Object value) {
        Object deleted = kt1.c;
        int index = kb0.h(this.keys, this.size, key);
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int i = ~index;
        int count = this.size;
        if (i < count) {
            Object[] values = this.values;
            // A marker at the insertion slot is reused in place, with no shifting and no size
            // change.
            if (values[i] == deleted) {
                this.keys[i] = key;
                values[i] = value;
                return;
            }
        }
        if (this.needsCompaction) {
            long[] keys = this.keys;
            // Compaction only happens when the arrays are full. Afterwards the insertion slot is
            // searched again because positions moved.
            if (count >= keys.length) {
                Object[] values = this.values;
                int target = 0;
                for (int source = 0; source < count; source++) {
                    Object current = values[source];
                    if (current != deleted) {
                        if (source != target) {
                            keys[target] = keys[source];
                            values[target] = current;
                            values[source] = null;
                        }
                        target++;
                    }
                }
                this.needsCompaction = false;
                this.size = target;
                i = ~kb0.h(this.keys, target, key);
            }
        }
        int currentSize = this.size;
        if (currentSize >= this.keys.length) {
            // Worked number: growing from 14 entries needs 120 bytes. 116 is too small, so 244 is
            // used, giving 30 slots.
            int bytes = (currentSize + 1) * 8;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (bytes <= candidate) {
                    bytes = candidate;
                    break;
                }
            }
            int newSize = bytes / 8;
            this.keys = Arrays.copyOf(this.keys, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
        int moved = this.size - i;
        if (moved != 0) {
            long[] keys = this.keys;
            // Keys from i onward shift right by one. Values must move the same way so index i
            // still pairs them.
            System.arraycopy(keys, i, keys, i + 1, moved);
            Object[] values = this.values;
            oa.e0(values, values, i + 1, i, this.size);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size++;
    }

    public final int size() {
        if (this.needsCompaction) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int target = 0;
            for (int source = 0; source < count; source++) {
                Object value = values[source];
                if (value != kt1.c) {
                    if (source != target) {
                        keys[target] = keys[source];
                        values[target] = value;
                        values[source] = null;
                    }
                    target++;
                }
            }
            this.needsCompaction = false;
            this.size = target;
        }
        return this.size;
    }

    @Override // java.lang.Object
    public final String toString() {
        // size() compacts first, so the loop below reads only live entries.
        if (size() <= 0) {
            return "{}";
        }
        int count = this.size;
        StringBuilder sb = new StringBuilder(count * 28);
        sb.append('{');
        int total = this.size;
        for (int i = 0; i < total; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object value = valueAt(i);
            if (value != sb) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public final Object valueAt(int i) {
        int count;
        if (i < 0 || i >= (count = this.size)) {
            d50.j0("Expected index to be within 0..size()-1, but was " + i);
            throw null;
        }
        if (this.needsCompaction) {
            long[] keys = this.keys;
            Object[] values = this.values;
            int target = 0;
            for (int source = 0; source < count; source++) {
                Object value = values[source];
                if (value != kt1.c) {
                    if (source != target) {
                        keys[target] = keys[source];
                        values[target] = value;
                        values[source] = null;
                    }
                    target++;
                }
            }
            this.needsCompaction = false;
            this.size = target;
        }
        return this.values[i];
    }
}
