package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's ViewHolder under its R8 name.
 */
public abstract class b11 extends RecyclerView.ViewHolder {
    public b11(View itemView) {
        super(itemView);
    }
}
