package unnamed;

/**
 * Hash step of data classes: adds the text's hash to the running hash, then multiplies.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }
}
