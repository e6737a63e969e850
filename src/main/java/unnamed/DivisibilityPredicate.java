/*
 * Two-argument predicate that is true when the Integer first argument is a multiple of divisor and
 * ignores the String second argument; a zero divisor makes % throw ArithmeticException.
 */
package unnamed;

public final class DivisibilityPredicate implements BinaryFunction {
    public final int divisor;

    public DivisibilityPredicate(int divisor) {
        this.divisor = divisor;
    }

    @Override
    public final Object invoke(Object position, Object text) {
        int intValue = (Integer) position;
        String str = (String) text;
        // With divisor 3, position 6 gives true and position 7 gives false.
        return Boolean.valueOf(intValue % this.divisor == 0);
    }
}
