package unnamed;

/**
 * Shared static helpers that the app's code calls as CoreUtils.
 */
public final class CoreUtils {
    /** prefix followed by the number, e.g. appendInt(3, "Unknown visibility ") is "Unknown visibility 3". */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
