package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;

import java.util.ArrayList;
import java.util.Iterator;

public final class SearchBarToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeEditorDialog holder;
    public final SearchOption option;
    public final Binding2 refresher;
    public final IntPreferenceRow rowState;
    public final SettingsActivity activity;

    public SearchBarToggleListener(ThemeEditorDialog holder, SearchOption option, Binding2 slice, IntPreferenceRow view, SettingsActivity refresher) {
        this.holder = holder;
        this.option = option;
        this.refresher = slice;
        this.rowState = view;
        this.activity = refresher;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsCompanion companion = SettingsActivity.Companion;
        ThemeEditorDialog holder = this.holder;
        Iterable iterable = ((DesktopSearchBarConfig) holder.value).chips;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        SearchOption searchOption = this.option;
        // Drops every chip that resolves to this option, duplicates included, so turning it on
        // never adds it twice.
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            SearchOption.Companion.getClass();
            if (SearchOptionCompanion.findByName(str) != searchOption) {
                arrayList.add(next);
            }
        }
        // When checked, the option's name is appended after the remaining chips. When unchecked,
        // the filtered list is stored.
        holder.value = DesktopSearchBarConfig.copy((DesktopSearchBarConfig) holder.value, null, 0, 0.0f, false, false,
                isChecked ? ListUtils.withElement(arrayList, searchOption.name()) : arrayList, null, false, false, 479);
        // Runs after holder.value is replaced, so the refresh sees the new chip list.
        SettingsActivity.bindDesktopSearchBarRow(this.refresher, holder, this.rowState, this.activity);
    }
}
