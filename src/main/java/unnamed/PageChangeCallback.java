package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Page listener of the drawer's paged grid (kind 0): swiping to another page hides the keyboard.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final byte kind;
    public final AppDrawerController controller;

    public PageChangeCallback(AppDrawerController controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            this.controller.hideKeyboardIfFocused();
        }
    }
}
