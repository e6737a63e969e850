/*
 * Read-only map entry that also serves as a node of a doubly linked chain through next and prev,
 * with a removed flag. Equality requires equal keys and the very same value object, and the hash
 * combines both.
 */
package unnamed;

import java.util.Map;

public final class ChainedEntry implements Map.Entry, ChainedIterable {
    public ChainedEntry next;
    public ChainedEntry prev;
    public boolean removed;
    public final Object key;
    public final ChainedValue value;

    public ChainedEntry(Object k, ChainedValue v) {
        this.key = k;
        this.value = v;
    }

    @Override // java.util.Map.Entry
    public Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object v) {
        // Entries cannot be rewritten in place. Any setValue call throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("Entry(key=");
        Object obj = this.key;
        StringBuilder append2 = append.append(obj == null ? "null" : obj.toString()).append(", value=");
        Object obj2 = this.value;
        return append2.append(obj2 != null ? obj2.toString() : "null").append(')').toString();
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChainedEntry) {
            ChainedEntry other = (ChainedEntry) obj;
            // The value is compared by reference, so entries holding equal but distinct values are
            // unequal. equals and hashCode both call methods on key and value, so both need to be
            // non-null.
            return this.key.equals(other.key) && this.value == other.value;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        return (this.key.hashCode() * 31) + this.value.hashCode();
    }
}
