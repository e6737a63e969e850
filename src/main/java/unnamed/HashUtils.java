package unnamed;

/**
 * Steps of a data class hashCode: each adds one field's hash to the running hash and multiplies
 * by the factor, ready for the next field.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int hash, int factor) {
        return (Integer.hashCode(value) + hash) * factor;
    }

    /**
     * value must be non-null.
     */
    public static int mixString(String value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }
}
