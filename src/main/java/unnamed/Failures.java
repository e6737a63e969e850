package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers of the Kotlin runtime under a renamed name.
 */
public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
