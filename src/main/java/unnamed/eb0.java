/*
 * Gives cb0 values equality, hashing and text by their b and c fields, and treats any instance
 * whose b exceeds c as empty.
 */
package unnamed;

public final class eb0 extends cb0 {

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof eb0) {
            // Empty instances are all equal whatever their fields hold; for example, b=3, c=1
            // equals b=9, c=2.
            if (!isEmpty() || !((eb0) obj).isEmpty()) {
                cb0 other = (eb0) obj;

                if (b != other.b || c != other.c) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty instance hashes to -1, which keeps hashCode consistent with equals; a
        // non-empty one with b=2, c=5 hashes to 2*31+5 = 67.
        if (isEmpty()) return -1;

        return b * 31 + c;
    }

    @Override
    public final boolean isEmpty() {
        return b > c;
    }

    @Override
    public final String toString() {
        return b + ".." + c;
    }

    public eb0(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    public static final eb0 EMPTY = new eb0(1, 0, 1);
}
