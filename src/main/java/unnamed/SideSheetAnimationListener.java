/*
 * Moves a side sheet's start margin from startMargin toward 0 as a ValueAnimator runs, writing
 * each frame's value into the shared layout params and asking the content view to lay out again.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior sheetBehavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startMargin;
    public final View contentView;

    public SideSheetAnimationListener(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startMargin, View view) {
        this.sheetBehavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startMargin = startMargin;
        this.contentView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Uses getAnimatedFraction, so the margin follows the animator's interpolated progress
        // rather than its animated value.
        this.sheetBehavior.a.applyStartMargin(this.params, InterpolatorUtils.lerpInt(valueAnimator.getAnimatedFraction(), this.startMargin, 0));
        // Needed because changing fields of the params object does not by itself trigger a new
        // layout pass.
        this.contentView.requestLayout();
    }
}
