package unnamed;

/**
 * One upcoming calendar event instance on the feed's calendar card: the event id (opened on tap),
 * its title, its start time in ms (timestamp) and whether it lasts all day.
 */
public final class TimestampHolder {
    public final long eventId;
    public final String title;
    public final long timestamp;
    public final boolean allDay;

    public TimestampHolder(long eventId, String title, long timestamp, boolean allDay) {
        title.getClass();
        this.eventId = eventId;
        this.title = title;
        this.timestamp = timestamp;
        this.allDay = allDay;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampHolder)) {
            return false;
        }
        TimestampHolder that = (TimestampHolder) other;
        return this.eventId == that.eventId && this.title.equals(that.title) && this.timestamp == that.timestamp && this.allDay == that.allDay;
    }

    @Override
    public final int hashCode() {
        return ((Long.hashCode(this.eventId) * 31 + this.title.hashCode()) * 31 + Long.hashCode(this.timestamp)) * 31 + Boolean.hashCode(this.allDay);
    }

    @Override
    public final String toString() {
        return "CalendarEvent(eventId=" + this.eventId + ", title=" + this.title + ", timestamp=" + this.timestamp + ", allDay=" + this.allDay + ")";
    }
}
