/*
 * Thin static wrappers: one makes an empty WindowInsets.Builder, and two ask a RoleManager whether
 * the home role is held by this app or available on the device.
 */
package unnamed;

import android.app.role.RoleManager;
import android.view.WindowInsets;

public abstract class HomeRoleHelper {
    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
    }
}
