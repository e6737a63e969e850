package unnamed;

/**
 * Element of MultiKeyComparator's mode 5, which sorts ascending by size. Nothing in the tree sorts
 * with that mode; this holds only the field the comparator reads.
 */
public final class SizedItem {
    public final int size;

    public SizedItem(int size) {
        this.size = size;
    }
}
