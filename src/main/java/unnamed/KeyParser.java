package unnamed;

/**
 * Shared static helpers the app calls as KeyParser (each member says what it does).
 */
public final class KeyParser {

    /**
     * Splits a launch key "target@userSerial" (target is "package/class" for an app or
     * "package|shortcutId" for a shortcut) into the target and the user serial; a key without
     * "@" or with a serial that is not a number keeps the whole text as target with serial 0.
     */
    public static kotlin.Pair parseKey(String key) {
        int at = key.lastIndexOf('@');
        if (at >= 0) {
            try {
                return new kotlin.Pair(key.substring(0, at), Long.valueOf(Long.parseLong(key.substring(at + 1))));
            } catch (NumberFormatException ignored) {
            }
        }
        return new kotlin.Pair(key, Long.valueOf(0L));
    }
}
