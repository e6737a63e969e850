package unnamed;

import com.solsavel.launcher.ui.PageIndicatorView;

/**
 * The page indicator's delayed hide: posted after a scroll (300 ms), it fades an auto-hiding
 * indicator out. Cancelled while the user touches the indicator.
 */
public final class HideIndicatorTask implements Runnable {
    public final PageIndicatorView indicator;

    public HideIndicatorTask(PageIndicatorView indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        if (this.indicator.autoHide) {
            this.indicator.animateAlpha(0.0f);
        }
    }
}
