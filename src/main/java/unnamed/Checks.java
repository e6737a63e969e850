package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin runtime checks: equality, lateinit access and an exhaustive when with no branch taken.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws: the lateinit property with this name was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
