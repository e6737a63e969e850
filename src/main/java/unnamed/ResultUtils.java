package unnamed;

import kotlin.ResultKt;

/**
 * Renamed kotlin.ResultKt / Result helpers. throwOnFailure is the real one (for the results a
 * coroutine is resumed with); exceptionOrNull is the app's Result copy, Success.exceptionOrNull,
 * which knows the Failure values the app makes.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return Success.exceptionOrNull(result);
    }
}
