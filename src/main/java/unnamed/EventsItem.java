package unnamed;

/**
 * Feed list item: the contacts card, with its state (EventListState.NO_PERMISSION or an
 * EventListResult of starred contacts).
 */
public final class EventsItem {
    public final EventListState state;

    public EventsItem(EventListState state) {
        state.getClass();
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EventsItem && this.state.equals(((EventsItem) other).state));
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
