package unnamed;

import android.view.View;

/**
 * Base of the holders whose item view is a whole widget (a row view, a page's RecyclerView).
 */
public abstract class ListItemHolder extends BaseHolder {
    public ListItemHolder(View itemView) {
        super(itemView);
    }
}
