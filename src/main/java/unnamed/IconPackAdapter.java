package unnamed;

import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.SettingsActivity;

import java.util.List;

/**
 * Rows of the icon pack picker: the system icons first, then each installed pack, with the current
 * one checked. A tap hands the row's package (or "" for the system icons) to onPick, which applies
 * it and closes the dialog.
 */
public final class IconPackAdapter extends RecyclerView.Adapter<IconPackAdapter.Holder> {
    public final SettingsActivity activity;
    public final List<String> packages;
    public final List<String> labels;
    public final int selected;
    public final Transformer onPick;

    public IconPackAdapter(SettingsActivity activity, List<String> packages, List<String> labels, int selected, Transformer onPick) {
        this.activity = activity;
        this.packages = packages;
        this.labels = labels;
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public final int getItemCount() {
        return this.packages.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckedTextView row = (CheckedTextView) this.activity.getLayoutInflater()
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new Holder(row);
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        holder.row.setText(this.labels.get(position));
        holder.row.setChecked(position == this.selected);
        holder.row.setOnClickListener(view -> this.onPick.invoke(this.packages.get(position)));
    }

    /** One row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final CheckedTextView row;

        public Holder(CheckedTextView row) {
            super(row);
            this.row = row;
        }
    }
}
