/*
 * Extends LinearLayout layout params with three mutable per-child slots (a holder, an interpolator
 * and an int order); every constructor only forwards to the matching LinearLayout.LayoutParams
 * constructor, so the extra fields start as null or zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class CardLayoutParams extends LinearLayout.LayoutParams {
    public MultiViewHolder holder;
    public Interpolator interpolator;
    public int order;

    public CardLayoutParams(int width, int height) {
        super(width, height);
    }

    public CardLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public CardLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public CardLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public CardLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }
}
