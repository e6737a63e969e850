package unnamed;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of one workspace page. layoutItems holds the (item, view) pairs of the widgets
 * bound on the page, as the last bind left them.
 */
public final class WorkspacePageHolder extends RecyclerView.ViewHolder {
    public final WorkspacePagerAdapter adapter;
    public final WorkspacePageBinding binding;
    public List layoutItems;

    public WorkspacePageHolder(WorkspacePagerAdapter adapter, WorkspacePageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
