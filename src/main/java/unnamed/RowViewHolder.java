package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.FrequentAppsRowView;

import java.util.ArrayList;
import java.util.List;

/**
 * Second row of the drawer's empty search state: the search chips (Play Store, Maps, YouTube...)
 * as icons; a tap searches the drawer's query with that chip.
 */
public final class RowViewHolder extends RecyclerView.ViewHolder {
    public final AppDrawerAdapter adapter;
    public final FrequentAppsRowView rowView;

    public RowViewHolder(AppDrawerAdapter adapter, FrequentAppsRowView rowView) {
        super(rowView);
        this.adapter = adapter;
        this.rowView = rowView;
    }

    public final void bind() {
        Context context = this.rowView.getContext();
        LauncherPrefs prefs = this.adapter.prefs;
        List chips = SearchChip.parseList(prefs != null ? prefs.searchChips : null);
        ArrayList items = new ArrayList(chips.size());
        for (Object element : chips) {
            SearchChip chip = (SearchChip) element;
            AppDrawerAdapter adapter = this.adapter;
            items.add(new FrequentApp(context.getString(chip.labelRes), context.getDrawable(chip.iconRes),
                    view -> adapter.sortComparator.invoke(view, chip), null));
        }
        this.rowView.showIconsOnly(items);
    }
}
