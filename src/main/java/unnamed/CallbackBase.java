package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's page change callback. A change of the scroll state reaches subclasses as
 * onSearchFocusChanged (the drawer hides its keyboard when a page drag starts).
 */
public abstract class CallbackBase extends ViewPager2.OnPageChangeCallback {
    @Override
    public void onPageScrollStateChanged(int state) {
        onSearchFocusChanged(state);
    }

    public void onSearchFocusChanged(int state) {
    }
}
