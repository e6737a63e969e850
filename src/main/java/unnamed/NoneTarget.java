package unnamed;

/**
 * The picker entry that maps a gesture to no action.
 */
public final class NoneTarget implements ActionTarget {
    public static final NoneTarget INSTANCE = new NoneTarget();

    private NoneTarget() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
