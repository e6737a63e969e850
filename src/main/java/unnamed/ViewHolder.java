/*
 * Base view holder for RecyclerView adapters that hands the item view to AndroidX.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Renamed androidx.recyclerview.widget.RecyclerView.ViewHolder.
 */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
