package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solsavel.launcher.ui.AppDrawerController;

import kotlin.text.StringsKt;

/**
 * The keyboard's search key in the drawer's field (kind 0): with a search session, universal
 * search opens its first app or runs the web search; otherwise the first app of the filtered list
 * opens, and with none the query goes to universal search. Other editor actions are left alone.
 */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final byte kind;
    public final AppDrawerController controller;

    public SearchActionListener(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != 3 && actionId != 2 && actionId != 6 && !enter) {
            return false;
        }
        AppDrawerController controller = this.controller;
        String query = view.getText() != null ? view.getText().toString().trim() : "";
        if (StringsKt.isBlank(query)) {
            return true;
        }
        SearchSession session = controller.searchSession;
        if (session != null) {
            ((SearchController) session.engine).openWebSearch((AppSearchItem) session.scope);
            return true;
        }
        for (Object item : controller.drawerAdapter.visibleItems) {
            if (item instanceof ResourceKey) {
                controller.hideKeyboard();
                AppCallback launcher = controller.labelProvider;
                if (launcher != null) {
                    launcher.invoke(view, ((ResourceKey) item).source);
                }
                return true;
            }
        }
        CategoryProvider search = controller.categoryProvider;
        if (search != null) {
            search.invoke(query);
        }
        return true;
    }
}
