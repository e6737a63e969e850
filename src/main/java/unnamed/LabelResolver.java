package unnamed;

/**
 * Gives the label shown for a drawer item (the drawer's label lookup).
 */
public interface LabelResolver {
    String labelOf(Object item);
}
