package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list and pager adapters: RecyclerView's Adapter over plain view holders.
 */
public abstract class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
