/*
 * Handles the keyboard's action key on the search field. The search action opens a web search for
 * the stored entry and returns true to consume the event, and any other action returns false so
 * default handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchController host;
    public final AppSearchItem entry;

    public SearchEditorActionListener(SearchController searchController, AppSearchItem appSearchItem) {
        this.host = searchController;
        this.entry = appSearchItem;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH.
        if (i != 3) {
            return false;
        }
        this.host.openWebSearch(this.entry);
        return true;
    }
}
