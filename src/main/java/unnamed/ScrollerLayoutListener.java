package unnamed;

import android.view.ViewTreeObserver;

import com.solsavel.launcher.ui.FastScrollerView;

/**
 * Keeps the fast scroller's thumb in place after every layout of the list (new items change the
 * scroll range without a scroll event).
 */
public final class ScrollerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FastScrollerView scroller;

    public ScrollerLayoutListener(FastScrollerView scroller) {
        this.scroller = scroller;
    }

    @Override
    public final void onGlobalLayout() {
        this.scroller.updateThumbPosition();
    }
}
