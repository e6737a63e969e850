package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw of a Kotlin `when` that matched no branch, shared by the app's exhaustive switches.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
