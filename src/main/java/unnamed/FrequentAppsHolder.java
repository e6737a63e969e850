package unnamed;

import android.view.View;

import com.solsavel.launcher.ui.FrequentAppsRowView;

import java.util.ArrayList;
import java.util.List;

/**
 * The frequent-apps row of universal search (shown while the query is empty): one labelled cell
 * per app, as many as there are columns; a tap opens the app, a long press its popup.
 */
public final class FrequentAppsHolder extends BaseHolder {
    public final SearchAdapter adapter;
    public final FrequentAppsRowView rowView;

    public FrequentAppsHolder(SearchAdapter adapter, FrequentAppsRowView rowView) {
        super(rowView);
        this.adapter = adapter;
        this.rowView = rowView;
    }

    public final void bind(List apps) {
        SearchAdapter adapter = this.adapter;
        ArrayList items = new ArrayList(apps.size());
        for (Object element : apps) {
            LaunchableApp app = (LaunchableApp) element;
            items.add(new FrequentApp(app.label, adapter.host.loadIcon(app),
                    view -> {
                        new AppClickHandler(adapter, app, (byte) 0).onClick((View) view);
                        return kotlin.Unit.INSTANCE;
                    },
                    view -> new AppLongClickHandler(adapter, app, (byte) 0).onLongClick((View) view)));
        }
        this.rowView.showLabeledApps(items, adapter.labelColor, Math.max(1, adapter.columns), 4);
    }
}
