package unnamed;

import android.content.Context;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/**
 * Kotlin runtime checks (equality, lateinit, dispatcher parallelism) and the app's dp helper.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws: the lateinit property with this name was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws IllegalArgumentException unless parallelism is at least 1. */
    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }

    public static int dp(Context context, int dp) {
        return CommonUtils.dpToPx(context, dp);
    }
}
