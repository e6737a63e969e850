/*
 * Page-change callback whose mode picks its reaction on the given ViewPager2. Mode 0 stores newly
 * selected positions on the pager and reacts when scrolling becomes idle. Any other mode moves
 * focus when a page is selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerCallback extends PageCallback {
    public final byte mode;
    public final ViewPager2 pager;
    public ViewPagerCallback(ViewPager2 viewPager2, byte mode) {
        super();
        this.mode = mode;
        this.pager = viewPager2;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 0:
                ViewPager2 viewPager2 = this.pager;
                // Only the idle scroll state (0) calls the pager's e(); every other state is
                // ignored.
                if (state == 0) {
                    viewPager2.e();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        byte mode = this.mode;
        ViewPager2 viewPager2 = this.pager;
        switch (mode) {
            case 0:
                // Selecting the position already stored does nothing; a new position is saved
                // before u.q() runs.
                if (viewPager2.e != position) {
                    viewPager2.e = position;
                    viewPager2.u.q();
                    return;
                }
                return;
            default:
                // If focus is still inside the pager after clearFocus, k is asked to take it in
                // the forward direction (2).
                viewPager2.clearFocus();
                if (viewPager2.hasFocus()) {
                    viewPager2.k.requestFocus(2);
                    return;
                }
                return;
        }
    }
}
