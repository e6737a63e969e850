package unnamed;

/**
 * Shared static helpers that the app's code calls as CoreUtils.
 */
public final class CoreUtils {
}
