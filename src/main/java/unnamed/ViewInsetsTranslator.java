/*
 * Holds a view at its old screen position while an insets animation runs, then lets it settle. The
 * methods depend on this order: detachListener records the view's on-screen y, then interceptTouch
 * measures where layout has moved it and sets a translation equal to the difference. applyInsets
 * then shrinks that translation as the matching animation progresses, and attachListener clears
 * it. The initialY and offset fields carry state between these calls.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the view at its screen position from before an insets animation and
 * eases it back to its laid-out place as the animation runs.
 */
public final class ViewInsetsTranslator extends MemoryAccessor {
    public final View view;
    public final int[] location = new int[2];
    public int offset, initialY;

    public ViewInsetsTranslator(View view) {
        this.view = view;
    }

    @Override
    public final void attachListener(InsetsAnimation insetsAnimation) {
        view.setTranslationY(0.0f);
    }

    @Override
    public final void detachListener(InsetsAnimation insetsAnimation) {
        View view = this.view;
        int[] loc = location;
        view.getLocationOnScreen(loc);
        initialY = loc[1];
    }

    @Override
    public final es1 applyInsets(es1 insets, List runningAnimations) {
        Iterator<InsetsAnimation> iterator = runningAnimations.iterator();
        while (iterator.hasNext()) {
            InsetsAnimation animation = iterator.next();
            // Only the first running animation whose type mask has bit 8 set drives the
            // translation; if there is none, the view is not moved.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                // The translation goes from offset at fraction 0 toward 0 as the fraction rises.
                view.setTranslationY(InterpolatorUtils.lerpInt(animation.impl.getInterpolatedFraction(), offset, 0));
                break;
            }
        }
        return insets;
    }

    @Override
    public final EmojiEditHelper interceptTouch(InsetsAnimation animation, EmojiEditHelper bounds) {
        View view = this.view;
        int[] loc = location;
        view.getLocationOnScreen(loc);
        // Example: an initial y of 1200 and a new y of 900 give offset 300, so a translationY of
        // 300 keeps the view at 1200 on screen.
        view.setTranslationY(offset = initialY - loc[1]);
        return bounds;
    }
}
