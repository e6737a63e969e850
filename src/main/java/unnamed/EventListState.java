package unnamed;

/**
 * State of the feed's contacts card: NO_PERMISSION while contacts access is missing, or an
 * EventListResult with the starred contacts.
 */
public abstract class EventListState {
    public static final EventListState NO_PERMISSION = new EventListState() {
        @Override
        public String toString() {
            return "NoPermission";
        }
    };
}
