/*
 * Margin layout params that also carry a flags byte and an index per child; the copy constructor
 * carries index across but leaves flags at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte flags;
    public int index;

    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChildLayoutParams(ChildLayoutParams childLayoutParams) {
        super((ViewGroup.MarginLayoutParams) childLayoutParams);
        this.index = 0;
        this.index = childLayoutParams.index;
    }

    /**
     * Params copied from a plain ViewGroup.LayoutParams start with index 0.
     */
    public ChildLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.index = 0;
    }

    public ChildLayoutParams(int i, int i2) {
        super(i, i2);
    }
}
