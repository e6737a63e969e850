/*
 * Sorts drawer entries by comparing the String keys the extractor returns with String.compareTo,
 * so order is by character code; kind only chooses the direction.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares two drawer entries by their KeyExtractor keys: kind 0 ascending, kind 1 descending.
 */
public final class KeyComparator implements Comparator {
    public final byte kind;
    public final KeyExtractor extractor;

    public KeyComparator(KeyExtractor extractor, byte kind) {
        this.kind = kind;
        this.extractor = extractor;
    }

    @Override
    public final int compare(Object first, Object second) {
        String a = (String) this.extractor.convert(first);
        String b = (String) this.extractor.convert(second);
        // Swapping the operands gives descending order; any kind other than 1, not only 0, sorts
        // ascending.
        return this.kind == 1 ? b.compareTo(a) : a.compareTo(b);
    }
}
