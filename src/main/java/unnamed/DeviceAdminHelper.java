/*
 * Static helpers for the launcher's device-admin receiver component. They build its ComponentName,
 * report whether DevicePolicyManager lists it as active, and lock the screen only when it is
 * active.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.SupernovaDeviceAdmin;
import kotlin.Unit;

public final class DeviceAdminHelper {
    public static ComponentName getAdminComponent(Context context) {
        // Throws NullPointerException on a null context before any system call is made.
        context.getClass();
        return new ComponentName(context, (Class<?>) SupernovaDeviceAdmin.class);
    }

    public static boolean isAdminActive(Context context) {
        context.getClass();
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(DevicePolicyManager.class);
        // Returns false when the DevicePolicyManager service is unavailable, without querying
        // admin status.
        return devicePolicyManager != null && devicePolicyManager.isAdminActive(getAdminComponent(context));
    }

    public static boolean lockScreen(LauncherActivity launcherActivity) {
        Object outcome;
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) launcherActivity.getSystemService(DevicePolicyManager.class);
        // Returns false without attempting to lock when the service is missing or the admin is not
        // active.
        if (devicePolicyManager == null || !devicePolicyManager.isAdminActive(getAdminComponent(launcherActivity))) {
            return false;
        }
        try {
            devicePolicyManager.lockNow();
            Unit unit = Unit.INSTANCE;
            outcome = unit;
        } catch (Throwable th) {
            outcome = new Failure(th);
        }
        // Returns true only when lockNow returned normally. Any throwable is caught and reported
        // as false.
        return !(outcome instanceof Failure);
    }
}
