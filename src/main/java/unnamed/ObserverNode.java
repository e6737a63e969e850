/*
 * Read-only Map.Entry that doubles as a doubly linked node through next and prev. Equality
 * requires equal keys and the identical state object, and setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class ObserverNode implements Map.Entry {
    public final Object key;
    public ObserverNode next;
    public ObserverNode prev;
    public final ObserverState value;

    /**
     * The key is typed ObserverKey here but stored as Object. equals therefore relies on the key's
     * own equals.
     */
    public ObserverNode(ObserverKey k, ObserverState v) {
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
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() {
        return this.key + "=" + this.value;
    }

    @Override // java.util.Map.Entry
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ObserverNode) {
            ObserverNode entry = (ObserverNode) obj;
            // The value is compared by reference. Two nodes holding equal but distinct states are
            // unequal.
            return this.key.equals(entry.key) && this.value == entry.value;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        // The hash is the XOR of the key and value hashes, so equal nodes hash alike as equals
        // requires.
        return this.key.hashCode() ^ this.value.hashCode();
    }
}
