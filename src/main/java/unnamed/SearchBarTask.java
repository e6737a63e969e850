package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Jobs of the search overlay: kind 0 (posted after opening) shows the keyboard for the field while
 * the search is still open; kind 1 (end of the closing animation) hides the overlay and puts it
 * back in place for the next opening.
 */
public final class SearchBarTask implements Runnable {
    public final byte kind;
    public final SearchController controller;
    public final SearchBarBinding bar;

    public SearchBarTask(SearchController controller, SearchBarBinding bar, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.bar = bar;
    }

    @Override
    public final void run() {
        View root = this.bar.getRoot();
        if (this.kind == 0) {
            if (!this.controller.open) {
                return;
            }
            EditText input = (EditText) this.bar.searchInput;
            InputMethodManager manager = root.getContext().getSystemService(InputMethodManager.class);
            if (manager != null) {
                manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
            return;
        }
        if (!this.controller.open) {
            root.setVisibility(View.GONE);
            root.setTranslationY(0.0f);
        }
    }
}
