package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.ui.AppDrawerController;

/**
 * Touch listener of the drawer list: feeds the touches to the drawer's fling detector, which
 * switches tabs on a horizontal fling. It never takes the gesture, so the list still scrolls.
 * touchSlop is the system touch slop the list was set up with.
 */
public final class SwipeTouchListener implements RecyclerView.OnItemTouchListener {
    public final AppDrawerController controller;
    public final int touchSlop;

    public SwipeTouchListener(AppDrawerController controller, int touchSlop) {
        this.controller = controller;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        ((GestureDetector) this.controller.lazyHeader.getValue()).onTouchEvent(event);
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
