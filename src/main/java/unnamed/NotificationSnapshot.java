package unnamed;

import android.graphics.drawable.Icon;
import android.os.UserHandle;

import java.util.Objects;

/**
 * The most recent notification of one app: its key and post time, the app and user, the icon to
 * show in a DYNAMIC badge (the first message sender's icon, else the large icon), the shortcut
 * it belongs to, and its small icon and accent colour.
 */
public final class NotificationSnapshot {
    public final String key;
    public final long postTime;
    public final String packageName;
    public final UserHandle user;
    public final Icon icon;
    public final String shortcutId;
    public final Icon smallIcon;
    public final int color;

    public NotificationSnapshot(String key, long postTime, String packageName, UserHandle user, Icon icon, String shortcutId, Icon smallIcon, int color) {
        key.getClass();
        packageName.getClass();
        this.key = key;
        this.postTime = postTime;
        this.packageName = packageName;
        this.user = user;
        this.icon = icon;
        this.shortcutId = shortcutId;
        this.smallIcon = smallIcon;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationSnapshot)) {
            return false;
        }
        NotificationSnapshot other = (NotificationSnapshot) obj;
        return this.key.equals(other.key) && this.postTime == other.postTime
                && this.packageName.equals(other.packageName) && Objects.equals(this.user, other.user)
                && Objects.equals(this.icon, other.icon) && Objects.equals(this.shortcutId, other.shortcutId)
                && Objects.equals(this.smallIcon, other.smallIcon) && this.color == other.color;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.postTime, this.packageName, this.user, this.icon, this.shortcutId, this.smallIcon, this.color);
    }

    @Override
    public final String toString() {
        return "NotificationSnapshot(key=" + this.key + ", postTime=" + this.postTime + ", packageName=" + this.packageName
                + ", user=" + this.user + ", icon=" + this.icon + ", shortcutId=" + this.shortcutId
                + ", smallIcon=" + this.smallIcon + ", color=" + this.color + ")";
    }
}
