package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.solsavel.launcher.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One entry of the Labs permission manager (the LabsPermission rows of the Labs section): a
 * runtime permission the launcher uses, or a special access that is granted in a system settings
 * screen (notification access, the accessibility service, device admin). The order is fixed:
 * ActionDispatcher2 picks the settings screen of the special accesses by ordinal (3, 5 and 6).
 */
public enum PermissionFeature {
    /** Contacts in search and the contacts card. */
    CONTACTS(R.string.labs_perm_contacts, 0, "android.permission.READ_CONTACTS"),
    /** Events of the calendar card. */
    CALENDAR(R.string.labs_perm_calendar, 0, "android.permission.READ_CALENDAR"),
    /** Posting notifications (the badge test); a runtime permission from API 33. */
    NOTIFICATIONS(R.string.labs_perm_notifications, 33, "android.permission.POST_NOTIFICATIONS"),
    /** Notification listener access: badges, previews and the media card. */
    NOTIFICATION_ACCESS(R.string.labs_perm_notification_access, 0),
    /** Bluetooth devices of the card conditions; a runtime permission from API 31. */
    BLUETOOTH(R.string.labs_perm_bluetooth, 31, "android.permission.BLUETOOTH_CONNECT"),
    /** The accessibility service (lock screen, recents and quick settings gestures). */
    ACCESSIBILITY(R.string.labs_perm_accessibility, 0),
    /** Device admin, the other way to lock the screen. */
    DEVICE_ADMIN(R.string.labs_perm_device_admin, 0);

    /** Every feature, in declaration order; the Labs section lists the enabled ones. */
    public static final List FEATURES = Collections.unmodifiableList(Arrays.asList(values()));

    /** Title of the feature's row. */
    public final int titleRes;
    /** The runtime permissions asked for together; empty for the special accesses. */
    public final String[] permissions;
    /** The lowest API level on which the feature exists as listed (0: every level). */
    public final int minSdk;

    PermissionFeature(int titleRes, int minSdk, String... permissions) {
        this.titleRes = titleRes;
        this.minSdk = minSdk;
        this.permissions = permissions;
    }

    /** False on API levels where the feature is no runtime permission; such a row is left out. */
    public final boolean isEnabled() {
        return Build.VERSION.SDK_INT >= this.minSdk;
    }

    /** Whether every permission of the feature is held, or the special access is on. */
    public final boolean isGranted(Context context) {
        switch (this) {
            case NOTIFICATION_ACCESS:
                return NotificationListenerCompanion.isAccessGranted(context);
            case ACCESSIBILITY:
                return AccessibilityUtils.isServiceEnabled(context);
            case DEVICE_ADMIN:
                return DeviceAdminHelper.isAdminActive(context);
            default:
                for (String permission : this.permissions) {
                    if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
                return true;
        }
    }
}
