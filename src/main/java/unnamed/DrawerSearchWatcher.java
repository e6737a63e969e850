package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.solsavel.launcher.ui.AppDrawerController;

import kotlin.text.StringsKt;

/**
 * Text watcher of the drawer's search field. With a search session the text goes to universal
 * search, whose results replace the list while the text is not blank; without one the drawer list
 * itself is filtered. Edits made while suppressTextEvents is set (clearing the field) are ignored.
 */
public final class DrawerSearchWatcher implements TextWatcher {
    public final AppDrawerController controller;

    public DrawerSearchWatcher(AppDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        AppDrawerController controller = this.controller;
        if (controller.suppressTextEvents) {
            return;
        }
        String query = editable != null ? editable.toString() : "";
        SearchSession session = controller.searchSession;
        if (session != null) {
            ((SearchController) session.engine).runSearch((AppSearchItem) session.scope, query);
            controller.setSearchActive(!StringsKt.isBlank(query));
        }
        controller.drawerAdapter.setQuery(query);
        controller.updatePagedGrid();
        controller.updateFastScroller();
        controller.updateSections();
    }
}
