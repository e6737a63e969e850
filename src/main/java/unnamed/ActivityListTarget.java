package unnamed;

/**
 * The picker entry that opens the list of all activities, to add one as a shortcut.
 */
public final class ActivityListTarget implements ActionTarget {
    public static final ActivityListTarget INSTANCE = new ActivityListTarget();

    private ActivityListTarget() {
    }

    @Override
    public String toString() {
        return "Activities";
    }
}
