package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers: each method always throws the exception its callers expect.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    /** IllegalStateException, e.g. a coroutine resumed before it was invoked. */
    public static void throwStateError(String message) {
        throw new IllegalStateException(message);
    }

    /** IllegalArgumentException, e.g. a tab used while not attached to a TabLayout. */
    public static void abort(String message) {
        throw new IllegalArgumentException(message);
    }

    /** NullPointerException, e.g. a view binding missing a required view. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A when/switch over a closed set of values reached no branch. */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
