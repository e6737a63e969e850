/*
 * Holds three values as one immutable unit whose equality, hash and text all come from the three
 * fields in order.
 */
package unnamed;

import java.util.Objects;

/**
 * Three values kept together (like Kotlin's Triple, with public fields).
 */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValueTriple)) {
            return false;
        }
        ValueTriple triple = (ValueTriple) other;
        // Objects.equals lets null fields match, so (null, 1, 2) equals another (null, 1, 2), and
        // all three fields must match in order.
        return Objects.equals(this.first, triple.first) && Objects.equals(this.second, triple.second) && Objects.equals(this.third, triple.third);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals, so equal triples always give equal hashes.
        return Objects.hash(this.first, this.second, this.third);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
