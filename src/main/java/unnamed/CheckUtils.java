package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers; each method always throws.
 */
public final class CheckUtils {
    private CheckUtils() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A view binding found no view with a required id; message names it. */
    public static void failWith(String message) {
        throw new NullPointerException(message);
    }

    /** An exhaustive when (over an enum or sealed type) matched no branch. */
    public static void throwInvalidState() {
        throw new NoWhenBranchMatchedException();
    }

    /** An exhaustive when (over an enum or sealed type) matched no branch. */
    public static void failUnmatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }
}
