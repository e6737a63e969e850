package unnamed;

import android.os.Build;
import android.view.Window;

/**
 * Window helpers of the settings screen.
 */
public final class RoleHelper {
    private RoleHelper() {
    }

    /** Turns off the contrast scrim the system may draw behind transparent system bars (API 29+). */
    public static void disableContrastEnforcement(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
            window.setStatusBarContrastEnforced(false);
        }
    }
}
