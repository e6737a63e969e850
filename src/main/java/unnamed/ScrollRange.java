/*
 * Mutable holder for a start index, an end index and the started and ended flags.
 */
package unnamed;

public final class ScrollRange {
    public int startIndex;
    public int endIndex;
    public boolean ended;
    public boolean started;
}
