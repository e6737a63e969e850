package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Text watcher of the search overlay's field: the clear button shows while there is text, and
 * every change runs the search (a blank text shows the empty state). The controller's own clearing
 * is ignored.
 */
public final class SearchQueryWatcher implements TextWatcher {
    public final SearchController controller;
    public final SearchBarBinding bar;
    public final AppSearchItem item;

    public SearchQueryWatcher(SearchController controller, SearchBarBinding bar, AppSearchItem item) {
        this.controller = controller;
        this.bar = bar;
        this.item = item;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (this.controller.clearingText) {
            return;
        }
        String text = editable != null ? editable.toString() : "";
        this.bar.clearButton.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        this.controller.runSearch(this.item, text);
    }
}
