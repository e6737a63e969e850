/*
 * Holds a non-null Throwable as an Outcome together with the int passed to the Outcome
 * constructor.
 */
package unnamed;

public final class ThrowableResult extends Outcome {
	public final Throwable error;

	public ThrowableResult(final Throwable throwable, final int n) {
		super(n);
		// Fails right away on a null throwable, so error is never null.
		throwable.getClass();
		this.error = throwable;
	}
}
