/*
 * Holds a row view for a SearchAdapter list: it passes the view to ListItemHolder and keeps both
 * the view and the adapter as typed fields.
 */
package unnamed;

import com.solsavel.launcher.ui.FrequentAppsRowView;

public final class FrequentAppsRowHolder extends ListItemHolder {

    public final SearchAdapter host;
    public final FrequentAppsRowView rowView;

    public FrequentAppsRowHolder(SearchAdapter searchAdapter, FrequentAppsRowView frequentAppsRowView) {
        super(frequentAppsRowView);
        this.host = searchAdapter;
        this.rowView = frequentAppsRowView;
    }
}
