package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * First row of the drawer's empty search state, the "Search with" heading above the chips.
 */
public final class SearchHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public SearchHeaderViewHolder(TextView text) {
        super(text);
        this.text = text;
    }
}
