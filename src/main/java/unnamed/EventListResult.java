/*
 * Wraps the contact list as one EventListState case, with equality and hash code taken from the
 * list's contents, so two results holding equal lists compare equal.
 */
package unnamed;

import java.util.List;

/**
 * The starred contacts shown on the feed's contacts card (ContactRecord items).
 */
public final class EventListResult extends EventListState {
    public final List items;

    public EventListResult(List items) {
        // getClass() throws NullPointerException on a null list, so items is never null and
        // equals, hashCode and toString below can use it without checks.
        items.getClass();
        this.items = items;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EventListResult && this.items.equals(((EventListResult) other).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Contacts(items=" + this.items + ")";
    }
}
