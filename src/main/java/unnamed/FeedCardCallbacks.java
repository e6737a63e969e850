package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The feed panel's handlers for its cards: the grant buttons of the calendar and contacts cards,
 * a tap on an event (its id) or on a contact (the ContactRecord and its view), and the "add card"
 * row.
 */
public final class FeedCardCallbacks {
    public final Function0 onGrantCalendar;
    public final Function0 onGrantContacts;
    public final Function1 onEventClick;
    public final Function2 onContactClick;
    public final Function0 onAddCard;

    public FeedCardCallbacks(Function0 onGrantCalendar, Function0 onGrantContacts, Function1 onEventClick, Function2 onContactClick, Function0 onAddCard) {
        this.onGrantCalendar = onGrantCalendar;
        this.onGrantContacts = onGrantContacts;
        this.onEventClick = onEventClick;
        this.onContactClick = onContactClick;
        this.onAddCard = onAddCard;
    }
}
