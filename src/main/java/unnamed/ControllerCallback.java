package unnamed;

import android.text.Editable;

import com.solsavel.launcher.ui.AppDrawerController;

import kotlin.Unit;

/**
 * Zero-argument jobs of the app drawer, by kind: 0 lists the home-screen views that fade while the
 * drawer opens; 1 finishes a slide-down close (sheet gone and reset, search cleared, launcher told);
 * 2 opens the launcher's universal search with the drawer's text.
 */
public final class ControllerCallback implements ValueSupplier {
    public final byte kind;
    public final AppDrawerController controller;

    public ControllerCallback(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object get() {
        AppDrawerController controller = this.controller;
        switch (this.kind) {
            case 0:
                return controller.views.fadingViews;
            case 1:
                HideEndAction.finishHide(controller);
                return Unit.INSTANCE;
            default: {
                CategoryProvider search = controller.categoryProvider;
                if (search != null) {
                    Editable text = controller.views.searchInput.getText();
                    search.invoke(text != null ? text.toString().trim() : "");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
