package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's LayoutParams under a renamed name.
 */
public class RecyclerLayoutParams extends RecyclerView.LayoutParams {
    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
