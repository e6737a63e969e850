package unnamed;

import java.util.Map;

/**
 * What SupernovaNotificationListener publishes after each rebuild. Both maps are keyed like
 * SupernovaNotificationListener.keyOf ("userHash/package"):
 * dots holds the badge count of every app with at least one counted notification, and counts
 * holds the NotificationSnapshot of each app's most recent notification (its sender or large
 * icon, used by DYNAMIC badges). The empty state has no keys at all.
 */
public final class NotificationState {
    public final Map dots;
    public final Map counts;

    public NotificationState() {
        this(EmptyMap.EMPTY, EmptyMap.EMPTY);
    }

    public NotificationState(Map dots, Map counts) {
        dots.getClass();
        counts.getClass();
        this.dots = dots;
        this.counts = counts;
    }

    /**
     * Badge count per app key; an app without notifications has no entry.
     */
    public final Map dots() {
        return this.dots;
    }

    /**
     * Latest NotificationSnapshot per app key.
     */
    public final Map counts() {
        return this.counts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationState)) {
            return false;
        }
        NotificationState other = (NotificationState) obj;
        return this.dots.equals(other.dots) && this.counts.equals(other.counts);
    }

    @Override
    public final int hashCode() {
        return this.dots.hashCode() * 31 + this.counts.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationState(dots=" + this.dots + ", counts=" + this.counts + ")";
    }
}
