package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.SearchBarView;

/**
 * Long press on the desktop search bar (kind 0): passed to the bar's onLongPress while the bar is
 * interactive; unconsumed without one.
 */
public final class SearchLongPressListener implements View.OnLongClickListener {
    public final byte kind;
    public final SearchBarView searchBar;

    public SearchLongPressListener(SearchBarView searchBar, byte kind) {
        this.kind = kind;
        this.searchBar = searchBar;
    }

    @Override
    public final boolean onLongClick(View view) {
        LongPressHandler handler = this.searchBar.onLongPress;
        if (!this.searchBar.interactive || handler == null) {
            return false;
        }
        handler.invoke(view);
        return true;
    }
}
