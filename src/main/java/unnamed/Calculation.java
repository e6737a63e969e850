/*
 * Value object holding an expression string and its display string; equality, hash and text form
 * are all built from both fields.
 */
package unnamed;

public final class Calculation extends CalculationBase {
    public final String expression;
    public final String display;

    public Calculation(String expression, String display) {
        // These getClass calls reject null arguments with a NullPointerException before anything
        // is stored.
        expression.getClass();
        display.getClass();
        this.expression = expression;
        this.display = display;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Calculation)) {
            return false;
        }
        Calculation calculation = (Calculation) obj;
        if (!Intrinsics.areEqual(this.expression, calculation.expression)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, calculation.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an expression hash of 2 and a display hash of 5 give 2*31+5 = 67, so swapping
        // the two strings usually changes the hash.
        return this.display.hashCode() + (this.expression.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Calculation(expression=" + this.expression + ", display=" + this.display + ')';
    }
}
