/*
 * Wraps the NotificationManager taken from a context's notification system service and reports
 * whether the app's notifications are enabled.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(Context context) {
        final NotificationManager service = (NotificationManager)
                context.getSystemService("notification");
        this.notificationManager = service;
    }

    /**
     * Builds a new helper, and looks up the service again, on every call.
     */
    public static NotificationHelper from(Context context) {
        return new NotificationHelper(context);
    }

    public final boolean areNotificationsEnabled() {
        return notificationManager.areNotificationsEnabled();
    }
}
