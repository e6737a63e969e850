/*
 * A global layout listener that repositions the fast scroller's thumb after every layout pass.
 * This keeps the thumb in step with size or content changes.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.solsavel.launcher.ui.FastScrollerView;

public final class FastScrollerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FastScrollerView scrollerView;

    public FastScrollerLayoutListener(FastScrollerView fastScrollerView) {
        this.scrollerView = fastScrollerView;
    }

    @Override
    public final void onGlobalLayout() {
        this.scrollerView.updateThumbPosition();
    }
}
