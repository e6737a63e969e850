package unnamed;

import android.view.View;

/**
 * Base of the holders whose item view is a grid of children they fill themselves.
 */
public abstract class GridViewHolder extends BaseHolder {
    public GridViewHolder(View itemView) {
        super(itemView);
    }
}
