package unnamed;

/**
 * Feed list item: the calendar card, with its state (SharedDefault or a ListResult of events).
 */
public final class CalendarItem {
    public final EmptyBase state;

    public CalendarItem(EmptyBase state) {
        state.getClass();
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CalendarItem && this.state.equals(((CalendarItem) other).state));
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
