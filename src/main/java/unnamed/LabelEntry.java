package unnamed;

/**
 * An item that carries a fixed label; LabelResolver's lookup reads it.
 */
public abstract class LabelEntry {
    public final String label;

    protected LabelEntry(String label) {
        this.label = label;
    }
}
