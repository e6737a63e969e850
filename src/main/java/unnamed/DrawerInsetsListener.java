package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Window-insets listeners of the drawer and the search overlay, by kind. 1 (drawer sheet): stores
 * the system-bar insets and re-pads the drawer. 0 (drawer search row): notes whether the keyboard
 * shows and, with the search row at the bottom, lifts the row above the keyboard. 4 (search
 * overlay, a SearchBarBinding): pads the overlay by the system bars, and at the bottom by the
 * keyboard when it is taller.
 */
public final class DrawerInsetsListener implements OnApplyWindowInsetsListener {
    public final byte kind;
    public final Object target;

    public DrawerInsetsListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
        switch (this.kind) {
            case 1: {
                AppDrawerController controller = (AppDrawerController) this.target;
                controller.systemInsets = Insets.of(bars.left, bars.top, bars.right, bars.bottom);
                controller.applyPadding();
                return insets;
            }
            case 0: {
                AppDrawerController controller = (AppDrawerController) this.target;
                boolean keyboard = insets.isVisible(WindowInsetsCompat.Type.ime());
                controller.keyboardPending = keyboard;
                int lift = controller.searchBarAtBottom ? Math.max(0, ime.bottom - bars.bottom) : 0;
                view.setTranslationY(-lift);
                return insets;
            }
            default: {
                SearchBarBinding bar = (SearchBarBinding) this.target;
                View root = bar.getRoot();
                root.setPadding(bars.left, bars.top, bars.right, Math.max(bars.bottom, ime.bottom));
                return insets;
            }
        }
    }
}
