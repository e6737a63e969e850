package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Records where a touch went down on a workspace page (x and y within the page) for the click
 * listener that follows. A touch that moves further than the touch slop is a swipe, not a tap:
 * the point is cleared (NaN), so the click ignores it. It never consumes the event.
 */
public final class WorkspaceTouchListener implements View.OnTouchListener {
    public final Ref.FloatRef downX;
    public final Ref.FloatRef downY;
    public final int touchSlop;

    public WorkspaceTouchListener(Ref.FloatRef downX, Ref.FloatRef downY, int touchSlop) {
        this.downX = downX;
        this.downY = downY;
        this.touchSlop = touchSlop;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX.element = event.getX();
                this.downY.element = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!Float.isNaN(this.downX.element)
                        && Math.hypot(event.getX() - this.downX.element, event.getY() - this.downY.element) > this.touchSlop) {
                    this.downX.element = Float.NaN;
                    this.downY.element = Float.NaN;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
