package unnamed;

/**
 * Shared static helpers that the app's code calls as BitmapUtils.
 */
public final class BitmapUtils {
}
