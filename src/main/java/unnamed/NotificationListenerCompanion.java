package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.solsavel.launcher.notification.SupernovaNotificationListener;

import java.util.Map;

/**
 * Companion of SupernovaNotificationListener: whether the user granted notification listener
 * access, and the unread count the listener's state holds for one app.
 */
public final class NotificationListenerCompanion {

    /**
     * True when this app is among the enabled notification listeners (the system's
     * "enabled_notification_listeners" setting).
     */
    public static boolean isAccessGranted(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /**
     * Same check as isAccessGranted; the settings screens ask it before sending the user to the
     * listener settings.
     */
    public static boolean isEnabled(Context context) {
        return isAccessGranted(context);
    }

    /**
     * Badge count of one app: the key is built like SupernovaNotificationListener.keyOf, from the
     * user handle's hash and the package. 0 when the app has no counted notification.
     */
    public final int unreadCount(int userHash, String packageName) {
        NotificationState state = (NotificationState) SupernovaNotificationListener.state.getValue();
        if (state == null) {
            return 0;
        }
        Map dots = state.dots();
        Object count = dots.get(userHash + "/" + packageName);
        return count instanceof Integer ? ((Integer) count).intValue() : 0;
    }
}
