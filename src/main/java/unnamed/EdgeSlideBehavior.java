/*
 * Gives KeyParser three per-edge answers: how far a view must travel to leave the screen, an edge
 * code, and an animator that moves the view by a given offset. The same edge byte picks the case
 * in all three methods, so their answers stay consistent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

/** Slide-out behaviour for one screen edge: 0 bottom, 1 left, otherwise right. */
public final class EdgeSlideBehavior extends KeyParser {

    public final byte edge;

    public EdgeSlideBehavior(byte edge) {
        this.edge = edge;
    }

    @Override
    public final int getSize(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (edge) {
            case 0:
                return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
            case 1:
                return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
            default:
                return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getEdgeType() {
        switch (edge) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 0;
        }
    }

    @Override
    public final ViewPropertyAnimator animateOffset(View view, int i) {
        switch (edge) {
            case 0:
                return view.animate().translationY((float) i);
            case 1:
                return view.animate().translationX((float) (-i));
            default:
                return view.animate().translationX((float) i);
        }
    }
}
