package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.SearchBarView;

/**
 * Taps on the desktop search bar: kind 1 runs a chip's action; kind 2 (the bar itself) runs the
 * bar's onTap, the search, while the bar is interactive.
 */
public final class SearchTapListener implements View.OnClickListener {
    public final byte kind;
    public final SearchBarView searchBar;
    public final Action action;

    public SearchTapListener(SearchBarView searchBar, byte kind) {
        this(searchBar, null, kind);
    }

    public SearchTapListener(SearchBarView searchBar, Action action, byte kind) {
        this.kind = kind;
        this.searchBar = searchBar;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            if (this.action != null) {
                this.action.invoke();
            }
            return;
        }
        Action onTap = this.searchBar.onTap;
        if (this.searchBar.interactive && onTap != null) {
            onTap.invoke();
        }
    }
}
