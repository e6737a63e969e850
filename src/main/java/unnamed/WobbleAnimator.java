/*
 * Called with an index and a view, starts an endless rotation of that view swinging between -2.5
 * and 2.5 degrees, and records the animator in host.pendingAnimators.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import kotlin.Unit;

public final class WobbleAnimator implements BinaryFunction {

    public final long duration;
    public final DragController host;

    public WobbleAnimator(DragController host, long duration) {
        this.host = host;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object index, Object view) {
        int counter = (Integer) index;
        View childView = (View) view;

        ObjectAnimator animator = ObjectAnimator.ofFloat(
                childView, "rotation", -2.5f, 2.5f);
        long dur = this.duration;
        animator.setDuration(dur);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // Integer division spreads start delays over three phases: a duration of 300 gives indexes
        // 0, 1 and 2 delays of 0, 100 and 200 ms, and index 3 starts at 0 again.
        animator.setStartDelay(dur / (long) 3 * (long) (counter % 3));
        animator.start();
        this.host.pendingAnimators.add(animator);
        return Unit.INSTANCE;
    }
}
