package unnamed;

/**
 * How many cells each edge of a widget may grow by before it reaches another item or the edge of
 * the grid.
 */
public final class SpanExtent {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SpanExtent(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpanExtent)) {
            return false;
        }
        SpanExtent that = (SpanExtent) other;
        return this.left == that.left && this.top == that.top && this.right == that.right && this.bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public String toString() {
        return "SpanExtent(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
