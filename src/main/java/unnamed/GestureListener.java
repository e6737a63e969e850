/*
 * Gesture listener whose behaviour is chosen by a type byte applied to a target object. Type 1
 * handles double taps on a TimePickerView. Type 0 handles flings over an AppDrawerController by
 * moving the tab selection one step. All other type and gesture pairs fall back to the
 * SimpleOnGestureListener defaults. The target is cast only inside the handler, so it must match
 * the type or the gesture throws ClassCastException.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.timepicker.TimePickerView;
import com.solsavel.launcher.ui.AppDrawerController;

import java.util.Iterator;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final byte type;
    public final Object target;

    public GestureListener(Object obj, byte b) {
        super();
        this.type = b;
        this.target = obj;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 1:
                return this.onTimePickerDoubleTap(obj, e);
            default:
                return super.onDoubleTap(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                return onDrawerFling(e1, obj, e2, velocityX, velocityY);
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    /**
     * Reads field y of the picker. If y is null, the tap is not consumed. Otherwise the method
     * sets viewMode to 1, reapplies it through modeToggle, resets the presenter and consumes the
     * tap.
     */
    private final boolean onTimePickerDoubleTap(Object obj, MotionEvent motionEvent) {
        SelectionController selectionController = ((TimePickerView) obj).y;
        if (selectionController == null) {
            return false;
        }
        selectionController.viewMode = 1;
        selectionController.applyViewMode(selectionController.modeToggle);
        selectionController.presenter.reset();
        return true;
    }

    // Switches to the neighbouring tab of the selected one on a mostly horizontal, fast fling.
    private static final boolean onDrawerFling(MotionEvent motionEvent, Object obj, MotionEvent motionEvent2, float f, float f2) {
        int i;
        AppDrawerController appDrawerController = (AppDrawerController) obj;
        // Acts only when tabs are visible and the fling is mostly horizontal and fast. The
        // horizontal speed must be at least 1.5 times the vertical speed and at least 900 px/s.
        // For example, vx -1000 and vy 500 pass, since 1000 is at least 750 and at least 900.
        if (appDrawerController.isTabsVisible() && !(Math.abs(f) < Math.abs(f2) * 1.5f) && !(Math.abs(f) < 900.0f)) {
            // A leftward fling (negative x velocity) steps to the next tab, and a rightward fling
            // steps to the previous tab.
            if (f < 0.0f) {
                i = 1;
            } else {
                i = -1;
            }
            TabLayout tabLayout = appDrawerController.views.tabLayout;
            // Scans tab indices upward from 0 for the first selected tab. If no tab is selected,
            // selected ends as null and nothing changes.
            Iterator it = UiUtils.createIntRange(0, tabLayout.getTabCount()).iterator();
            Object selected;
            TabLayout.Tab tabItemG;
            do {
                kotlin.collections.IntIterator rangeIterator = (kotlin.collections.IntIterator) it;
                if (!rangeIterator.hasNext()) {
                    selected = null;
                    break;
                }
                selected = rangeIterator.next();
                tabItemG = tabLayout.getTabAt(((Number) selected).intValue());
            } while (tabItemG == null || !tabItemG.isSelected());
            Integer num = (Integer) selected;
            if (num != null) {
                int iIntValue2 = num;
                // Clamping keeps the step inside the valid indices. For example, with 3 tabs and
                // tab 2 selected, a next step gives 3, which clamps to 2, so the selection stays
                // put.
                int iClamp = UiUtils.clamp(iIntValue2 + i, 0, tabLayout.getTabCount() - 1);
                if (iClamp != iIntValue2) {
                    TabLayout.Tab tabItemG2 = tabLayout.getTabAt(iClamp);
                    if (tabItemG2 != null) {
                        tabItemG2.select();
                    }
                }
            }
        }
        // Returns false on every path, so the fling is never reported as consumed, even after a
        // tab switch.
        return false;
    }
}
