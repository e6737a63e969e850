/*
 * Wraps one non-null CalculationBase as an AppGridSource; two wrappers are equal when their
 * results are equal, and a wrapper hashes exactly like its result.
 */
package unnamed;

public final class CalculationResult implements AppGridSource {
    public final CalculationBase result;

    public CalculationResult(CalculationBase calculationBase) {
        calculationBase.getClass();
        this.result = calculationBase;
    }

    public final CalculationBase getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculationResult)) {
            return false;
        }
        CalculationResult calculationResult = (CalculationResult) obj;
        return Intrinsics.areEqual(this.result, calculationResult.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with "Result(" rather than the class name and embeds the wrapped
        // result's own toString.
        return "Result(result=" + this.result + ')';
    }
}
