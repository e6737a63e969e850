/*
 * A base RecyclerView item decoration. Drawing beneath items does nothing unless overridden,
 * subclasses must draw over items, and item offsets default to zero on every side.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration {
    public void onDraw(Canvas c, RecyclerView parent) {
    }

    public abstract void onDrawOver(Canvas canvas, RecyclerView recyclerView);

    public void getItemOffsets(Rect outRect, View view) {
        RecyclerLayoutParams lp = (RecyclerLayoutParams) view.getLayoutParams();
        // Throws if the view's layout params hold no view holder, before the offsets are cleared.
        lp.viewHolder.getClass();
        outRect.set(0, 0, 0, 0);
    }
}
