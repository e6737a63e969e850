package unnamed;

/**
 * Obfuscated name of kotlin.Result, whose copy here is Success: a is exceptionOrNull, the cause of
 * a Failure value and null for any other value.
 */
public final class k21 {
    private k21() {
    }

    public static Throwable a(Object result) {
        return Success.exceptionOrNull(result);
    }
}
