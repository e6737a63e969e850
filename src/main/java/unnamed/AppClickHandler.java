package unnamed;

import android.view.View;

/**
 * Tap on a universal-search result, by the tapped result: an app, a folder, a shortcut or a contact
 * goes to the matching action of the adapter's SearchDataSource, which is then told that something
 * was opened. kind only records which row made the listener.
 */
public final class AppClickHandler implements View.OnClickListener {
    public final byte kind;
    public final SearchAdapter adapter;
    public final Object payload;

    public AppClickHandler(SearchAdapter adapter, Object payload, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        SearchDataSource source = this.adapter.dataSource;
        if (source == null) {
            return;
        }
        Object payload = this.payload;
        if (payload instanceof LaunchableApp) {
            if (source.appViewAction != null) {
                source.appViewAction.invoke(view, payload);
            }
        } else if (payload instanceof FolderResult) {
            if (source.folderAction != null) {
                source.folderAction.invoke(view, payload);
            }
        } else if (payload instanceof Shortcut) {
            if (source.shortcutViewAction != null) {
                source.shortcutViewAction.invoke(view, payload);
            }
        } else if (payload instanceof Contact) {
            if (source.contactAction != null) {
                source.contactAction.convert(payload);
            }
        } else {
            return;
        }
        source.onLaunched();
    }
}
