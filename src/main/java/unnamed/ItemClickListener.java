package unnamed;

import android.view.View;

/**
 * A tap on a launcher item's view; returns whether the tap was handled.
 */
public interface ItemClickListener {
    boolean onItemClick(View view);
}
