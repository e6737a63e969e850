/*
 * Feeds a settings list with three row kinds from one item list: a header for FixedSizeValue, a
 * group row for GroupItem, and an add row for WrappedDataSource. getItemViewType and
 * getViewTypeCount agree on these three types, so getView can reuse a recycled view and inflate
 * only when none is given. Group rows summarise their members by looking each key up in the shared
 * labels map. Header rows are reported as disabled.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solsavel.launcher.R;
import com.solsavel.launcher.SettingsActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupListAdapter extends BaseAdapter {
    public final List items;
    public final SettingsActivity activity;
    /**
     * Maps member keys to display labels; keys with no entry are left out of a group's summary.
     */
    public final LinkedHashMap labels;

    public GroupListAdapter(List items, SettingsActivity activity, LinkedHashMap labels) {
        this.items = items;
        this.activity = activity;
        this.labels = labels;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position, which is how header rows
        // get disabled.
        return false;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // The id is the position itself, so ids do not stay tied to an item when the list changes.
        return i;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final int getItemViewType(int i) {
        // An item that is none of the three kinds reaches noBranchMatched, and the method returns
        // 0 if that call returns.
        SizeSpec item = (SizeSpec) this.items.get(i);
        if (item instanceof FixedSizeValue) {
            return 0;
        }
        if (item instanceof GroupItem) {
            return 1;
        }
        if (item instanceof WrappedDataSource) {
            return 2;
        }
        WhenErrors.noBranchMatched();
        return 0;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        String summary;
        SizeSpec item = (SizeSpec) this.items.get(i);
        if (item instanceof FixedSizeValue) {
            // A recycled view is reused as is because it comes from the same view type; the header
            // layout's root must be a TextView for the cast below.
            if (view == null) {
                SettingsCompanion companion = SettingsActivity.Companion;
                LayoutInflater inflater = this.activity.getLayoutInflater();
                view = inflater.inflate(R.layout.row_group_header, viewGroup, false);
            }
            ((TextView) view).setText(((FixedSizeValue) item).value);
            return view;
        } else if (item instanceof GroupItem) {
            if (view == null) {
                SettingsCompanion companion = SettingsActivity.Companion;
                LayoutInflater inflater = this.activity.getLayoutInflater();
                view = inflater.inflate(R.layout.row_group, viewGroup, false);
            }
            TextView nameView = (TextView) view.findViewById(R.id.groupName);
            GroupEntry group = ((GroupItem) item).group;
            String name = group.name;
            nameView.setText(name);
            TextView summaryView = (TextView) view.findViewById(R.id.groupSummary);
            SettingsCompanion companion = SettingsActivity.Companion;
            SettingsActivity settingsActivity = this.activity;
            Iterable<String> members = group.members;
            settingsActivity.getClass();
            LinkedHashMap labelMap = this.labels;
            ArrayList memberLabels = new ArrayList();
            // Members are mapped in their stored order and unknown keys are dropped; sorting
            // happens afterwards.
            for (String key : members) {
                String label = (String) labelMap.get(key);
                if (label != null) {
                    memberLabels.add(label);
                }
            }
            // For example, four resolved labels give the first three after sorting, joined by ", "
            // and followed by ", …", while two labels give just those two joined, with no
            // ellipsis.
            List sorted = ListUtils.sortedWith(memberLabels, new MultiKeyComparator((byte) 19));
            if (sorted.isEmpty()) {
                // A group with no members, or whose keys all lack labels, shows the empty-group
                // text.
                summary = settingsActivity.getString(R.string.group_empty);
            } else {
                // show the first three names, with an ellipsis when there are more
                StringBuilder builder = new StringBuilder(ListUtils.joinToString(ListUtils.take(sorted, 3), ", ", null, null, null, 62));
                if (sorted.size() > 3) {
                    builder.append(", …");
                }
                summary = builder.toString();
            }
            summaryView.setText(summary);
            return view;
        } else if (item instanceof WrappedDataSource) {
            if (view == null) {
                SettingsCompanion companion = SettingsActivity.Companion;
                LayoutInflater inflater = this.activity.getLayoutInflater();
                view = inflater.inflate(R.layout.row_group_add, viewGroup, false);
            }
            ((TextView) view).setText(((WrappedDataSource) item).source == GroupInfo.TAB ? R.string.new_tab : R.string.new_folder_group);
            return view;
        } else {
            WhenErrors.noBranchMatched();
            return null;
        }
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final int getViewTypeCount() {
        // Must match the three values getItemViewType returns, 0 to 2.
        return 3;
    }

    @Override // android.widget.BaseAdapter, android.widget.ListAdapter
    public final boolean isEnabled(int i) {
        // Only header rows are disabled; group rows and add rows stay enabled.
        return !(this.items.get(i) instanceof FixedSizeValue);
    }
}
