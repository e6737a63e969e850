/*
 * Immutable holder for four integer edge insets, with helpers to build from and convert to
 * android.graphics.Insets and to combine two sets edge by edge. Each factory goes through of,
 * which returns the shared NONE instance for all-zero input. equals compares the four fields, so a
 * zero instance built with the constructor still equals NONE.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets from(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public static EdgeInsets max(EdgeInsets first, EdgeInsets second) {
        // Takes the larger value on each edge separately. For example, (1,5,0,2) and (3,2,0,2)
        // give (3,5,0,2).
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static EdgeInsets min(EdgeInsets first, EdgeInsets second) {
        // Takes the smaller value on each edge separately. For example, (1,5,0,2) and (3,2,0,2)
        // give (1,2,0,2).
        return of(Math.min(first.left, second.left), Math.min(first.top, second.top), Math.min(first.right, second.right), Math.min(first.bottom, second.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public final Insets toInsets() {
        return CompatHelper2.insetsOf(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means only exact EdgeInsets instances
        // can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EdgeInsets other = (EdgeInsets) obj;
        if (this.bottom != other.bottom || this.left != other.left || this.right != other.right || this.top != other.top) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, folded with multiplier 31 in the order left, top,
        // right, bottom, so equal insets hash alike.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }
}
