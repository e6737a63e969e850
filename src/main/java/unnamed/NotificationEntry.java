/*
 * Keeps one popup message as a fixed value. The constructor fails on a null title or text. Equals,
 * hashCode and toString cover all four fields, so two entries with the same text, intent and post
 * time count as the same message.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.Objects;

/**
 * One message shown in an app's popup: title, text, the notification's content intent (sent when
 * the row is tapped) and its post time.
 */
public final class NotificationEntry {
    public final String title;
    public final String text;
    public final PendingIntent pendingIntent;
    public final long postTime;

    public NotificationEntry(String title, String text, PendingIntent pendingIntent, long postTime) {
        // getClass() throws NullPointerException on a null title or text, so equals can call them
        // without checks; pendingIntent may be null.
        title.getClass();
        text.getClass();
        this.title = title;
        this.text = text;
        this.pendingIntent = pendingIntent;
        this.postTime = postTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationEntry)) {
            return false;
        }
        NotificationEntry other = (NotificationEntry) obj;
        return this.title.equals(other.title) && this.text.equals(other.text)
                && Objects.equals(this.pendingIntent, other.pendingIntent) && this.postTime == other.postTime;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.text, this.pendingIntent, this.postTime);
    }

    @Override
    public final String toString() {
        return "NotificationEntry(title=" + this.title + ", text=" + this.text + ", pendingIntent=" + this.pendingIntent
                + ", postTime=" + this.postTime + ")";
    }
}
