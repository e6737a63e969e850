package unnamed;

/**
 * An item that computes its own label; LabelResolver's lookup asks it.
 */
public interface LabelProvider {
    String getLabel();
}
