package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the launcher holds notification listener access (needed for badges and the badge test).
 */
public final class NotificationAccess {
    private NotificationAccess() {
    }

    public static boolean hasAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
