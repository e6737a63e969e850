/*
 * Handles a chip switch in settings. It rebuilds the DesktopSearchBarConfig held in a shared Ref
 * so the toggled chip type is present or absent, then has SettingsActivity rebind the row. The Ref
 * is shared with that binding code, which reads the replaced element.
 */
package unnamed;

import android.widget.CompoundButton;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.ui.DesktopSearchBarConfig;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Ref;

public final class SearchBarToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Ref.ObjectRef holder;
    public final SearchChipType option;
    public final Binding2 refresher;
    public final MenuData rowState;
    public final SettingsActivity activity;

    public SearchBarToggleListener(Ref.ObjectRef holder, SearchChipType option, Binding2 slice, MenuData view, SettingsActivity refresher) {
        this.holder = holder;
        this.option = option;
        this.refresher = slice;
        this.rowState = view;
        this.activity = refresher;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsCompanion companion = SettingsActivity.Companion;
        Ref.ObjectRef holder = this.holder;
        Iterable iterable = ((DesktopSearchBarConfig) holder.element).chips;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        SearchChipType searchOption = this.option;
        // Drops every stored name that EnumLookup resolves to this option, so duplicates go too.
        // For example, [A, B, B] toggled off for B becomes [A]; names resolving to other types
        // stay.
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            SearchChipType.Companion.getClass();
            if (EnumLookup.findByName(str) != searchOption) {
                arrayList.add(next);
            }
        }
        // When checked, the option's enum name is added back once via ListUtils.withElement. The
        // copy replaces only the chip list and keeps the config's other fields.
        holder.element = DesktopSearchBarConfig.copy$default((DesktopSearchBarConfig) holder.element, null, 0, 0.0f, false, false,
                isChecked ? new ArrayList(ListUtils.withElement(arrayList, searchOption.name())) : arrayList, null, false, false, 479);
        // Runs after holder.element is replaced, so the refresh sees the new chip list.
        SettingsActivity.bindDesktopSearchBarRow(this.refresher, holder, this.rowState, this.activity);
    }
}
