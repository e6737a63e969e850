/*
 * Immutable rectangle of four float edges with value-based equality, hashing and a readable string
 * form.
 */
package unnamed;

public final class CellRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CellRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    /**
     * Float.compare is used instead of ==, so two NaN edges count as equal and 0.0f and -0.0f
     * count as different. This keeps equals consistent with Float.hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CellRect)) return false;
        CellRect that = (CellRect) other;
        if (Float.compare(this.left, that.left) != 0) return false;
        if (Float.compare(this.top, that.top) != 0) return false;
        if (Float.compare(this.right, that.right) != 0) return false;
        return Float.compare(this.bottom, that.bottom) == 0;
    }

    /**
     * Folds the edges in left, top, right, bottom order with multiplier 31, the same order equals
     * checks.
     */
    public int hashCode() {
        int result = Float.hashCode(this.left);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.right);
        result = result * 31 + Float.hashCode(this.bottom);
        return result;
    }

    public String toString() {
        return "CellRect(left=" + this.left +
                ", top=" + this.top +
                ", right=" + this.right +
                ", bottom=" + this.bottom + ")";
    }
}
