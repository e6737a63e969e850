/*
 * Handles window-insets callbacks for a DrawerSheetController, which it reaches by casting the
 * host. It stores the reported insets on the controller and pads the bottom of the controller's
 * content root. When a header binding is present, it also reapplies the header margin. The insets
 * are returned unchanged, so they are not consumed here.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class BottomInsetsListener implements OnApplyWindowInsetsListener {
    public final Object host;

    public BottomInsetsListener(Object host) {
        this.host = host;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The host must be a DrawerSheetController, or this cast throws ClassCastException.
        DrawerSheetController drawerSheetController = (DrawerSheetController) this.host;
        view.getClass();
        // The insets are kept on the controller (insets), so later header layout can read them.
        Insets insets = windowInsetsCompat.getInsets(647);
        insets.getClass();
        drawerSheetController.insets = insets;
        // Turns 24dp into pixels. At density 2.0 the bottom padding becomes insets.bottom + 48.
        float f = view.getResources().getDisplayMetrics().density;
        drawerSheetController.binding.contentRoot.setPadding(0, 0, 0, drawerSheetController.insets.bottom + ((int) (f * 24.0f)));
        EditHeaderBinding chipEditorBinding = drawerSheetController.headerBinding;
        // The header margin is reapplied only once a header binding exists.
        if (chipEditorBinding != null) {
            drawerSheetController.applyHeaderMargin(chipEditorBinding);
        }
        return windowInsetsCompat;
    }
}
