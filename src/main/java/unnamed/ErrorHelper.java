package unnamed;

/**
 * Static helpers that always throw.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void raiseNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
