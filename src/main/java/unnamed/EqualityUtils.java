package unnamed;

/**
 * Renamed Kotlin runtime helper: areEqual is Intrinsics.areEqual (null-safe equals).
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
