/*
 * Immutable pair of an int index and an arbitrary value, with equality, hashing and text form
 * covering both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;
    public IndexedValue(int i, Object obj) { this.index = i; this.value = obj; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndexedValue)) return false;
        IndexedValue indexedValue = (IndexedValue)obj;
        if (this.index != indexedValue.index || !Intrinsics.areEqual(this.value, indexedValue.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int indexHash = Integer.hashCode(this.index); Object obj = this.value;
        // Uses the usual 31-multiplier combination, and a null value contributes 0, so index 2
        // with a null value hashes to 62.
        return indexHash * 31 + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
