package unnamed;

import android.view.View;

/**
 * Long press on a universal-search result: an app goes to the app popup (or drag) action, a
 * shortcut to the shortcut long-press action. Other results, and a missing action, leave the
 * press unconsumed.
 */
public final class AppLongClickHandler implements View.OnLongClickListener {
    public final byte kind;
    public final SearchAdapter adapter;
    public final Object payload;

    public AppLongClickHandler(SearchAdapter adapter, Object payload, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(View view) {
        SearchDataSource source = this.adapter.dataSource;
        if (source == null) {
            return false;
        }
        if (this.payload instanceof LaunchableApp && source.transition != null) {
            source.transition.invoke(view, this.payload);
            return true;
        }
        if (this.payload instanceof Shortcut && source.actionHandler != null) {
            source.actionHandler.invoke(view, this.payload);
            return true;
        }
        return false;
    }
}
