package unnamed;

/**
 * A rectangle of the drawer diff still to be searched: old positions [oldStart, oldEnd) against
 * new positions [newStart, newEnd).
 */
public final class DiffRange {
    public int oldStart;
    public int oldEnd;
    public int newStart;
    public int newEnd;

    public final int oldSize() {
        return this.oldEnd - this.oldStart;
    }

    public final int newSize() {
        return this.newEnd - this.newStart;
    }
}
