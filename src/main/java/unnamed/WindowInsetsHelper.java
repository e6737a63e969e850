/*
 * Static wrappers over platform SDK-extension and window-insets calls, each forwarding its
 * arguments to a single framework method.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

    public static int getSdkExtensionVersion() {
        // Reports the SDK extension level for Android R, which is API 30.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController insetsController) {
        insetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setSystemBarsAppearanceMask(WindowInsetsController insetsController, int mask) {
        // Passes appearance 0, so every bit named in mask is cleared and the others keep their
        // state.
        insetsController.setSystemBarsAppearance(0, mask);
    }

    public static void setSystemBarsAppearance(WindowInsetsController insetsController, int appearance) {
        // Only the bits in the fixed mask 16 take their values from appearance; other appearance
        // bits keep their state.
        insetsController.setSystemBarsAppearance(appearance, 16);
    }
}
