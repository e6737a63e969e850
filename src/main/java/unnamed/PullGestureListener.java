package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.solsavel.launcher.ui.AppDrawerController;

import kotlin.jvm.internal.Ref;

/**
 * Pull-to-search on a drawer list: a drag that starts with the list at its top and pulls down by
 * threshold pixels focuses the search field (once per gesture, while drawerPullToSearch is on).
 * startY holds where such a drag began (-1 for none), triggered whether this gesture already
 * fired. The touches are never taken.
 */
public final class PullGestureListener implements RecyclerView.OnItemTouchListener {
    public final Ref.FloatRef startY;
    public final Ref.BooleanRef triggered;
    public final AppDrawerController controller;
    public final float threshold;

    public PullGestureListener(Ref.FloatRef startY, Ref.BooleanRef triggered, AppDrawerController controller, float threshold) {
        this.startY = startY;
        this.triggered = triggered;
        this.controller = controller;
        this.threshold = threshold;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.triggered.element = false;
                this.startY.element = recyclerView.canScrollVertically(-1) ? -1.0f : event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.startY.element >= 0.0f && !this.triggered.element && this.controller.dataSource.getStateHolder().getValue().prefs.drawerPullToSearch
                        && event.getY() - this.startY.element > this.threshold) {
                    this.triggered.element = true;
                    this.controller.focusSearchAndShowKeyboard();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.startY.element = -1.0f;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
