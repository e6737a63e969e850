/*
 * Wraps a MultiViewHolder, using its target cast to TextView as the RecyclerView item view and
 * keeping the binding.
 */
package unnamed;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewHolder binding;

    public LabelViewHolder(MultiViewHolder multiViewHolder) {
        super((TextView) multiViewHolder.target);
        this.binding = multiViewHolder;
    }
}
