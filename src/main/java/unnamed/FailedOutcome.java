/*
 * A failed Outcome that keeps the thrown cause and passes Integer.MAX_VALUE to the base
 * constructor.
 */
package unnamed;

public final class FailedOutcome extends Outcome {
    public final Throwable cause;

    public FailedOutcome(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
