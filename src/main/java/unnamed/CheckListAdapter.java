package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.solsavel.launcher.SettingsActivity;

import java.util.List;

/**
 * Rows of the settings multi-choice dialogs (hidden apps, badged apps): one checkable row per app,
 * labelled with the app's label and checked from the shared checked array, which the row click
 * listener (CheckableItemClickListener) flips.
 */
public final class CheckListAdapter extends BaseAdapter {
    public final SettingsActivity activity;
    public final List items;
    public final boolean[] checked;

    public CheckListAdapter(SettingsActivity activity, List items, boolean[] checked) {
        this.activity = activity;
        this.items = items;
        this.checked = checked;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = (CheckedTextView) this.activity.getLayoutInflater()
                    .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        Object item = this.items.get(position);
        row.setText(item instanceof LaunchableApp ? ((LaunchableApp) item).label : String.valueOf(item));
        row.setChecked(this.checked[position]);
        return row;
    }
}
