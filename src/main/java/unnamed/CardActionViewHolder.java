package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of one action row in the card editor.
 */
public final class CardActionViewHolder extends RecyclerView.ViewHolder {
    public final CardActionRowBinding binding;

    public CardActionViewHolder(CardActionRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
