/*
 * Hosts the image that follows a drag and animates its exit. animateDropTo shrinks and fades it
 * toward a point, animateToRect moves and scales it onto a target rect, and removeDragView
 * detaches it, clears the state and runs the callback. Target coordinates are offset by
 * windowLocation before being applied to the view, and getDragBounds adds the offset back, so
 * callers work in one coordinate space. baseWidth and baseHeight give the unscaled size from which
 * scales and bounds are derived. animating is set when an animation starts and cleared on removal;
 * hasDragView reports false in between.
 */
package com.solsavel.launcher.ui;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.DragLayerHelper;
import unnamed.DragAnimationListener;
import unnamed.ValueSupplier;

public final class DragLayer extends FrameLayout {
    /**
     * Unscaled drag view size. A zero value makes animateToRect fall back to scale 1 on that axis,
     * and getDragBounds multiplies it by the current scale.
     */
    public int baseHeight;
    public int baseWidth;

    public boolean animating;
    public static final int NO_DRAG = 0;

    // View being dragged
    public ImageView dragView;
    // Grab point within the drag view
    public float pivotX, pivotY;
    // Offset subtracted from target coordinates when positioning the drag view
    public final int[] windowLocation = new int[2];

    public DragLayer(Context context) {
        this(context, null);
    }

    public DragLayer(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Unclipped children let the moved or scaled drag view draw past this layer's padding and
        // bounds.
        setClickable(false);
        setFocusable(false);
        setClipChildren(false);
        setClipToPadding(false);
    }

    private static final DragLayerHelper Companion = new DragLayerHelper();

    /**
     * Without a drag view the callback runs at once. Otherwise any running animation is cancelled
     * first, and a duration of zero or less removes the view straight away instead of animating.
     */
    public final void animateDropTo(float x, float y, long duration, ValueSupplier onDone) {
        View view = this.dragView;
        if (view == null) {
            onDone.get();
            return;
        }

        this.animating = true;
        view.animate().cancel();
        if (duration <= 0) {
            removeDragView(onDone);
            return;
        }
        // Shrink and fade toward (x, y) around the grabbed point.
        view.setPivotX(this.pivotX);
        view.setPivotY(this.pivotY);
        // The pivot stays on the grab point, so that point lands on the target. Example: x 500,
        // windowLocation[0] 100 and pivotX 40 put the view's left at 360, leaving the grab point
        // at local 400.
        view.animate()
            .x(x - this.windowLocation[0] - this.pivotX)
            .y(y - this.windowLocation[1] - this.pivotY)
            .scaleX(0.25f)
            .scaleY(0.25f)
            .alpha(0f)
            .setDuration(duration)
            .setInterpolator(new DecelerateInterpolator())
            .setListener(new DragAnimationListener(this, onDone, (byte) 0))
            .start();
    }

    /**
     * Clearing the listener first stops the old animation's listener from receiving events once
     * the view is gone. The callback always runs, even when there was no drag view, and the layer
     * returns to its idle state.
     */
    public final void removeDragView(ValueSupplier valueSupplier) {
        View view = this.dragView;
        if (view != null) {
            view.animate().setListener(null);
            removeView(view);
        }
        this.dragView = null;
        this.animating = false;
        valueSupplier.get();
    }

    public final boolean hasDragView() {
        // True only when a drag view exists and no exit animation is running.
        return (this.dragView == null || this.animating) ? false : true;
    }

    /**
     * Same early exits as animateDropTo: with no view the callback runs at once. A duration of
     * zero or less removes the view without animating, after the reposition below.
     */
    public final void animateToRect(RectF rectF, long duration, ValueSupplier runnable) {
        View view = this.dragView;
        if (view == null) {
            runnable.get();
            return;
        }

        this.animating = true;
        view.animate().cancel();
        RectF dragBounds = getDragBounds();
        if (dragBounds == null) {
            dragBounds = new RectF();
        }
        // Restart from the current visual bounds with the pivot at the top-left corner,
        // scaled uniformly by width.
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setX(dragBounds.left - this.windowLocation[0]);
        view.setY(dragBounds.top - this.windowLocation[1]);
        // Example: current bounds 50 px wide with baseWidth 100 give scale 0.5 on both axes, so
        // the view keeps its visual size after the pivot moves to the corner.
        float scale = this.baseWidth > 0 ? dragBounds.width() / this.baseWidth : 1f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (duration <= 0) {
            removeDragView(runnable);
            return;
        }

        // The end scale is per axis: a 200 × 150 target with a 100 × 100 base gives scaleX 2 and
        // scaleY 1.5.
        view.animate()
            .x(rectF.left - this.windowLocation[0])
            .y(rectF.top - this.windowLocation[1])
            .scaleX(this.baseWidth > 0 ? rectF.width() / this.baseWidth : 1f)
            .scaleY(this.baseHeight > 0 ? rectF.height() / this.baseHeight : 1f)
            .setDuration(duration)
            .setInterpolator(new DecelerateInterpolator(1.5f))
            .setListener(new DragAnimationListener(this, runnable, (byte) 1))
            .start();
    }

    /**
     * Returns the drag view's visual rect in caller coordinates, with windowLocation added back,
     * or null when there is no drag view. Width and height come from the base size, not the view's
     * laid-out size.
     */
    public final RectF getDragBounds() {
        View view = this.dragView;
        if (view == null) {
            return null;
        }

        // Scaling about the pivot moves the visual top-left by pivot × (1 − scale). With x 100,
        // pivotX 40 and scale 0.5, left is 120. The view's current pivot and per-axis scale are used.
        float scaleX = view.getScaleX();
        float scaleY = view.getScaleY();
        float viewX = view.getX() + this.windowLocation[0];
        float pivotX = viewX + (view.getPivotX() * (1f - scaleX));
        float viewY = view.getY() + this.windowLocation[1];
        float pivotY = viewY + (view.getPivotY() * (1f - scaleY));
        return new RectF(pivotX, pivotY, pivotX + (this.baseWidth * scaleX), pivotY + (this.baseHeight * scaleY));
    }
}
