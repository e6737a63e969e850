package unnamed;

import android.view.View;

/**
 * Tap report of the settings rows that open a choice (kind 0 style targets, 1 label groups,
 * 2 sections, 3 plain rows): hands the tapped view to the adapter's callback, so a choice popup
 * can be anchored to that row (SettingsActivity.sheetAnchor).
 */
public final class AdapterActionHandler implements ItemModel {
    public final SettingsAdapter adapter;
    public final byte kind;

    public AdapterActionHandler(SettingsAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void handle(View view) {
        SettingsActionHandler2 callback = this.adapter.callback;
        if (callback != null) {
            callback.convert(view);
        }
    }
}
