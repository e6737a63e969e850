/*
 * Recycler view holder whose item view is spec.root; it keeps the adapter and spec, and captures
 * sizedView's layout width once at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SizedCellHolder extends ViewHolder {
    public final int width;
    public final AppDrawerAdapter parent;
    public final CellSpec spec;

    public SizedCellHolder(final AppDrawerAdapter parent, final CellSpec spec) {
        super(spec.root);

        this.parent = parent;
        this.spec = spec;
        this.width = spec.sizedView.getLayoutParams().width;
    }
}
