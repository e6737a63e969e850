/*
 * Array adapter for a dialog's choice list that shows each label in android.R.id.text1. Each time
 * a row view is produced, it re-applies the checked state from the parent's boolean array.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedListAdapter extends ArrayAdapter {
    public final v3 parent;
    public final AlertController$RecycleListView listView;

    public CheckedListAdapter(v3 parent, ContextThemeWrapper context, int resource, CharSequence[] objects, AlertController$RecycleListView listView) {
        super(context, resource, android.R.id.text1, objects);
        this.parent = parent;
        this.listView = listView;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        boolean[] booleans = this.parent.t;
        // Only true entries are pushed to the list view. A null array or a false entry leaves the
        // row as the list view already has it. The position must lie within the array's length.
        if (booleans != null && booleans[position]) {
            this.listView.setItemChecked(position, true);
        }
        return view;
    }
}
