/*
 * A JobBase whose handlesException returns false for every throwable.
 */
package unnamed;

public final class NonHandlingExceptionHandler extends JobBase {
    @Override
    public final boolean handlesException(Throwable th) {
        return false;
    }
}
