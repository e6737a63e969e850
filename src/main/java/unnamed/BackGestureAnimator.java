/*
 * Scales a view down as a progress value moves and builds an animator that scales it back.
 * applyProgress turns the progress into horizontal and vertical shrink factors bounded by two
 * dimension resources, holds the view at its bottom edge and counter-scales each direct child
 * vertically. createRestoreAnimator animates exactly those properties back to 1: the view's scaleX
 * and scaleY and each child's scaleY.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.solsavel.launcher.R;

public final class BackGestureAnimator extends jp0 {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackGestureAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        // Both limits are read once here, in pixels; applyProgress divides them by the view's
        // current size, so a larger view gets a smaller scale change for the same distance.
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.b;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, 1.0f);
        animatorSet.playTogether(scaleXAnimator, ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, 1.0f));
        // Only direct children are reset, which matches the loop in applyProgress; it changes
        // nothing deeper.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), (Property<View, Float>) View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new ModeInterpolator((byte) 1));
        return animatorSet;
    }

    public final void applyProgress(float f) {
        float interpolation = this.a.getInterpolation(f);
        float width = this.b.getWidth();
        float height = this.b.getHeight();
        // Before layout the size is 0, and returning here avoids dividing by zero below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        float f2 = this.maxScaleXDistance / width;
        float f3 = this.maxScaleYDistance / height;
        float lerpX = s4.a(0.0f, f2, interpolation);
        float lerpY = s4.a(0.0f, f3, interpolation);
        float f4 = 1.0f - lerpX;
        float f5 = 1.0f - lerpY;
        if (Float.isNaN(f4) || Float.isNaN(f5)) {
            return;
        }
        this.b.setScaleX(f4);
        // A pivot at the full height keeps the bottom edge fixed while the view shrinks
        // vertically.
        this.b.setPivotY(height);
        this.b.setScaleY(f5);
        if (this.b instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) this.b).getChildCount(); i++) {
                View childAt = ((ViewGroup) this.b).getChildAt(i);
                // A pivot of -top in the child's own coordinates lies on the parent's top edge.
                // With f4 = 0.95 and f5 = 0.98, the child gets scaleY ≈ 0.969.
                childAt.setPivotY(-childAt.getTop());
                // children counter the parent's vertical scale so their content keeps its aspect ratio
                childAt.setScaleY(f5 != 0.0f ? f4 / f5 : 1.0f);
            }
        }
    }
}
