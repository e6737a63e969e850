/*
 * Routes a tap by the button's fixed DrawerAction: search and settings go through callbacks held
 * on the AppDrawerController, while the store button starts an activity itself from the tapped
 * view's context. The controller's callbacks may be null, and then the tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.ImageButton;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Tap on an action button of the drawer's search row: SEARCH opens universal search with the
 * drawer's text, PLAY_STORE opens the Play Store (nothing when it is not installed), SETTINGS the
 * launcher settings.
 */
public final class ActionButtonClickListener implements View.OnClickListener {
    /**
     * Read on each tap; any value other than SEARCH or PLAY_STORE reaches the settings branch.
     */
    public final DrawerAction action;
    public final AppDrawerController controller;
    public final ImageButton button;

    public ActionButtonClickListener(DrawerAction action, AppDrawerController controller, ImageButton button) {
        this.action = action;
        this.controller = controller;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        AppDrawerController controller = this.controller;
        switch (this.action) {
            case SEARCH: {
                CategoryProvider search = controller.categoryProvider;
                if (search != null) {
                    Editable text = controller.views.searchInput.getText();
                    // A null Editable becomes an empty query, and surrounding spaces are trimmed,
                    // so "  maps " searches for "maps".
                    search.invoke(text != null ? text.toString().trim() : "");
                }
                return;
            }
            case PLAY_STORE:
                try {
                    // getLaunchIntentForPackage gives null when the package is absent or has no
                    // launcher entry; any throwable from lookup or start is caught and dropped.
                    Intent intent = view.getContext().getPackageManager().getLaunchIntentForPackage("com.android.vending");
                    if (intent != null) {
                        view.getContext().startActivity(intent);
                    }
                } catch (Throwable unused) {
                }
                return;
            default: {
                SettingsProvider settings = controller.settingsProvider;
                if (settings != null) {
                    settings.invoke();
                }
            }
        }
    }
}
