/*
 * LinearLayout that hosts a TabLayout's tab views and paints that TabLayout's drawable p behind
 * them. moveIndicatorTo snaps p's horizontal bounds to a child and records the position in b.
 * animateIndicatorTo attaches an IndicatorUpdateListener to a ValueAnimator, and updateIndicator
 * either hides p or passes the views and offset to J.updateForOffset. After layout the bounds are
 * snapped again or the running animation is retargeted, and draw sets p's vertical bounds from
 * gravity C just before painting.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorView extends LinearLayout {
    public static final int DEFAULT_OFFSET = 0;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    public TabIndicatorView(TabLayout tabLayout2, Context context) {
        super(context);
        this.tabLayout = tabLayout2;
        // Cleared so the framework calls draw, where p is painted.
        setWillNotDraw(false);
    }

    public final void moveIndicatorTo(int i) {
        TabDefaults tabDefaults = TabLayout.P;
        RectF indicatorBounds = IndicatorBoundsHelper.boundsForTab(this.tabLayout, getChildAt(i));
        TabLayout tabLayout2 = this.tabLayout;
        // Only left and right change here; p keeps its top and bottom until draw sets them.
        tabLayout2.p.setBounds((int) indicatorBounds.left, tabLayout2.p.getBounds().top, (int) indicatorBounds.right, this.tabLayout.p.getBounds().bottom);
        this.tabLayout.b = i;
    }

    public final void setIndicatorHeight(int i) {
        TabLayout tabLayout2 = this.tabLayout;
        Rect bounds = tabLayout2.p.getBounds();
        // The height is stored as p's bottom with top 0, which draw reads back as p's height.
        tabLayout2.p.setBounds(bounds.left, 0, bounds.right, i);
        requestLayout();
    }

    public final void updateIndicator(View view, View view2, float f) {
        if (view == null || view.getWidth() <= 0) {
            Drawable drawable = this.tabLayout.p;
            // Left and right of -1 give p zero width, so draw skips painting it.
            drawable.setBounds(-1, drawable.getBounds().top, -1, this.tabLayout.p.getBounds().bottom);
        } else {
            this.tabLayout.J.updateForOffset(this.tabLayout, view, view2, f, this.tabLayout.p);
        }
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorTo(int i, int i2, boolean z) {
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2.b != i) {
            View childAt = getChildAt(tabLayout2.getSelectedTabPosition());
            View childAt2 = getChildAt(i);
            if (childAt2 == null) {
                // With no child at the target, the indicator snaps to the selected tab instead of
                // animating.
                moveIndicatorTo(this.tabLayout.getSelectedTabPosition());
                return;
            }
            this.tabLayout.b = i;
            IndicatorUpdateListener listener = new IndicatorUpdateListener(this, childAt, childAt2);
            if (z) {
                ValueAnimator valueAnimator = new ValueAnimator();
                this.animator = valueAnimator;
                valueAnimator.setInterpolator(this.tabLayout.K);
                this.animator.setDuration((long) i2);
                this.animator.setFloatValues(0.0f, 1.0f);
                this.animator.addUpdateListener(listener);
                this.animator.start();
                return;
            }
            // Without animation the existing animator is reused and only gets the new listener, so
            // this path needs animator to be non-null, as it is when onLayout finds it running.
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(listener);
        }
    }

    public final void draw(Canvas canvas) {
        int top;
        int bottom = this.tabLayout.p.getBounds().height();
        // A negative bounds height falls back to p's intrinsic height.
        if (bottom < 0) {
            bottom = this.tabLayout.p.getIntrinsicHeight();
        }
        // Place the indicator vertically according to the tab layout's indicator gravity
        int gravity = this.tabLayout.C;
        // With a 48 px view and a 4 px height, gravity 0 gives 44 to 48, 1 gives 22 to 26, 2 gives
        // 0 to 4, 3 spans 0 to 48, and any other value gives 0 to 0.
        if (gravity == 0) {
            top = getHeight() - bottom;
            bottom = getHeight();
        } else if (gravity == 1) {
            top = (getHeight() - bottom) / 2;
            bottom = (getHeight() + bottom) / 2;
        } else {
            top = 0;
            if (gravity != 2) {
                bottom = gravity != 3 ? 0 : getHeight();
            }
        }
        if (this.tabLayout.p.getBounds().width() > 0) {
            Rect bounds = this.tabLayout.p.getBounds();
            this.tabLayout.p.setBounds(bounds.left, top, bounds.right, bottom);
            this.tabLayout.p.draw(canvas);
        }
        // p is painted before super.draw, so the children are drawn over it.
        super.draw(canvas);
    }

    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        ValueAnimator valueAnimator = this.animator;
        // With no running animation the indicator snaps to b, first resolving -1 to the selected
        // tab; a running animation is retargeted to the selected tab instead.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            TabLayout tabLayout2 = this.tabLayout;
            int position = tabLayout2.b;
            if (position == -1) {
                position = tabLayout2.getSelectedTabPosition();
                this.tabLayout.b = position;
            }
            moveIndicatorTo(position);
            return;
        }
        animateIndicatorTo(this.tabLayout.getSelectedTabPosition(), -1, false);
    }

    public final void onMeasure(int i, int i2) {
        boolean z;
        super.onMeasure(i, i2);
        // These width rules apply only when the width spec mode is EXACTLY and A is 1 or D is 2.
        if (View.MeasureSpec.getMode(i) == 1073741824) {
            TabLayout tabLayout2 = this.tabLayout;
            int i3 = tabLayout2.A;
            if (i3 == 1 || tabLayout2.D == 2) {
                int childCount = getChildCount();
                int i4 = 0;
                int i5 = 0;
                for (int i6 = 0; i6 < childCount; i6++) {
                    View childAt = getChildAt(i6);
                    if (childAt.getVisibility() == 0) {
                        i5 = Math.max(i5, childAt.getMeasuredWidth());
                    }
                }
                if (i5 > 0) {
                    int dpToPx = (int) UiUtils.dpToPx(getContext(), 16);
                    // The widest visible child's width times the child count must fit within the
                    // measured width minus dpToPx(16) on each side. For example, 3 tabs at most
                    // 100 px wide in a 400 px strip with dpToPx(16) = 32 need 300 ≤ 336, so all
                    // get width 100 and weight 0.
                    if (i5 * childCount <= getMeasuredWidth() - (dpToPx * 2)) {
                        z = false;
                        while (i4 < childCount) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(i4).getLayoutParams();
                            if (layoutParams.width != i5 || layoutParams.weight != 0.0f) {
                                layoutParams.width = i5;
                                layoutParams.weight = 0.0f;
                                z = true;
                            }
                            i4++;
                        }
                    } else {
                        // If they don't fit, A is set to 0, l(false) is called, and the view is
                        // measured again.
                        this.tabLayout.A = 0;
                        this.tabLayout.l(false);
                        z = true;
                    }
                    if (z) {
                        super.onMeasure(i, i2);
                    }
                }
            }
        }
    }
}
