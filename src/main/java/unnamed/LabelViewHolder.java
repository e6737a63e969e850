package unnamed;

import android.widget.TextView;

public final class LabelViewHolder extends b11 {
    public final MultiViewHolder binding;

    /**
     * multiViewHolder.target must be a TextView, or the cast throws ClassCastException.
     */
    public LabelViewHolder(MultiViewHolder multiViewHolder) {
        super((TextView) multiViewHolder.target);
        this.binding = multiViewHolder;
    }
}
