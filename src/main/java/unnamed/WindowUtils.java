package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.view.Window;

/**
 * Window and role helpers of the app's screens.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Lets a transparent navigation bar stay transparent (API 29+); the system adds no scrim. */
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /** The system dialog that asks to make this app the home app (API 29+). */
    public static Intent createHomeRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }
}
