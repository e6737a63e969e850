package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The drawer list's header row: an empty frame the adapter moves the shared header view into.
 */
public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;

    public ContainerViewHolder(ViewGroup container) {
        super(container);
        this.container = container;
    }
}
