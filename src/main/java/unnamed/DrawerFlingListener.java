package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;
import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Fling detector of the drawer list: a fast, mostly horizontal fling selects the neighbouring tab
 * (leftward the next one), as GestureListener's drawer case does. The fling is never consumed.
 */
public final class DrawerFlingListener extends GestureDetector.SimpleOnGestureListener {
    public final AppDrawerController controller;

    public DrawerFlingListener(AppDrawerController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onFling(MotionEvent first, MotionEvent second, float velocityX, float velocityY) {
        AppDrawerController controller = this.controller;
        // At least 900 px/s and 1.5 times the vertical speed.
        if (!controller.isTabsVisible() || Math.abs(velocityX) < Math.abs(velocityY) * 1.5f || Math.abs(velocityX) < 900.0f) {
            return false;
        }
        TabLayout tabs = controller.views.tabs;
        int selected = tabs.getSelectedTabPosition();
        if (selected < 0) {
            return false;
        }
        int target = Math.max(0, Math.min(tabs.getTabCount() - 1, selected + (velocityX < 0.0f ? 1 : -1)));
        if (target != selected) {
            TabLayout.Tab tab = tabs.getTabAt(target);
            if (tab != null) {
                tab.select();
            }
        }
        return false;
    }
}
