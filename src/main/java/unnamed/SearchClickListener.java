package unnamed;

import android.text.Editable;
import android.view.View;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Tap on the drawer's search field (kind 4): a read-only field (the global-search-on-tap setting)
 * opens universal search; otherwise the field takes focus and the keyboard shows.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final byte kind;
    public final AppDrawerController controller;

    public SearchClickListener(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        AppDrawerController controller = this.controller;
        if (controller.readOnlySearch) {
            CategoryProvider search = controller.categoryProvider;
            if (search != null) {
                Editable text = controller.views.searchInput.getText();
                search.invoke(text != null ? text.toString().trim() : "");
            }
            return;
        }
        controller.focusSearchAndShowKeyboard();
    }
}
