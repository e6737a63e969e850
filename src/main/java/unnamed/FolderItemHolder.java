package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A cell of a folder popup's grid (item_drawer_app: icon over label). baseIconSize is the icon
 * edge of the layout, which FolderItemAdapter scales by the folder icon scale.
 */
public final class FolderItemHolder extends RecyclerView.ViewHolder {
    public final FolderItemAdapter adapter;
    public final CellSpec cell;
    public final int baseIconSize;

    public FolderItemHolder(FolderItemAdapter adapter, CellSpec cell) {
        super(cell.root);
        this.adapter = adapter;
        this.cell = cell;
        ViewGroup.LayoutParams params = cell.icon.getLayoutParams();
        int size = params != null ? params.width : 0;
        this.baseIconSize = size > 0 ? size : CommonUtils.dpToPx(cell.root.getContext(), 48);
    }
}
