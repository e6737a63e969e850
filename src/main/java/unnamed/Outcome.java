package unnamed;

/**
 * Base of the data store's read outcomes (a failed read, a final failure, ...); each carries the
 * version of the data it was produced for.
 */
public abstract class Outcome {
    public final int version;

    public Outcome(int version) {
        this.version = version;
    }
}
