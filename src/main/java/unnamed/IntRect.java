/*
 * Mutable holder for the four integer edges of a rectangle.
 */
package unnamed;

public final class IntRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
