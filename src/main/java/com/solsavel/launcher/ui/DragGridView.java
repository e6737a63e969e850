/*
 * Draws an overlay for a drag-and-drop grid, invisible until shown. In dot mode it draws small
 * four-pointed sparkles at every grid line crossing; in rectangular mode it draws only a stroked
 * outline of the highlight rect. Each sparkle's opacity falls off with distance from the touch
 * point and, while active, rises near the highlight rect's edges. Drawing depends on public state
 * (grid size, gridBounds, touch point, active) that must be filled in before anything shows.
 * interpolateHighlight moves highlightRect from startRect to endRect as an animator advances,
 * redrawing each frame.
 */
package com.solsavel.launcher.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.DragShapes;
import unnamed.Styleable;
import unnamed.AtomicFieldHelper;

public final class DragGridView extends View {
    /**
     * When true, rectangular mode strokes highlightRect and dot mode brightens points near its
     * edges; when false, only the touch term lights points.
     */
    public boolean active;
    /**
     * Fixed at construction from styled attribute index 0. A value of 1 selects rectangular mode;
     * any other value, or no attribute (default 0), selects dot mode.
     */
    public final boolean rectangular;

    // Grid size in cells and the grid's bounds
    public int gridColumns;
    /**
     * Both counts must be positive and gridBounds non-empty, or onDraw draws nothing.
     */
    public int gridRows;
    public final RectF gridBounds = new RectF();

    // Render state
    public float touchX, touchY;
    /**
     * Current, possibly mid-animation, rect used by both drawing modes; interpolateHighlight
     * overwrites it on each frame.
     */
    public final RectF highlightRect = new RectF();
    public final Path shapePath;
    public final Paint fillPaint;
    public final Paint strokePaint;
    /**
     * Shared blur radius for the outline shadow and each sparkle's shadow, 2 dp in pixels.
     */
    public final float shadowRadius;
    public boolean selected;

    // Highlight transition: start and end rects
    public final RectF startRect = new RectF();
    public final RectF endRect = new RectF();
    public ValueAnimator animator;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        // Four-pointed sparkle centred on the origin
        float shapeRadius = 10f * density;
        float wobble = shapeRadius * 0.45f;
        float inset = shapeRadius * 0.1f;
        Path blob = new Path();
        blob.moveTo(0f, -shapeRadius);
        blob.cubicTo(inset, -wobble, wobble, -inset, shapeRadius, 0f);
        blob.cubicTo(wobble, inset, inset, wobble, 0f, shapeRadius);
        blob.cubicTo(-inset, wobble, -wobble, inset, -shapeRadius, 0f);
        blob.cubicTo(-wobble, -inset, -inset, -wobble, 0f, -shapeRadius);
        blob.close();
        shapePath = blob;

        // Sets colour only; alpha and shadow are reset for each sparkle in onDraw.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);

        // Outline for the highlight rect: white stroke with a light drop shadow
        shadowRadius = 2f * density;
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1.5f * density);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setShadowLayer(shadowRadius, 0f, 0f, Color.argb(70, 0, 0, 0));

        // The TypedArray is recycled right after the single read and is not used again.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.attrs, 0, 0);
        rectangular = a.getInt(0, 0) == 1;
        a.recycle();

        // Starts invisible and takes no clicks, focus or accessibility, so it stays a pure drawing
        // layer until made visible.
        setClickable(false);
        setFocusable(false);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        setVisibility(View.INVISIBLE);
    }

    private static final DragShapes Companion = new DragShapes();

    /**
     * Animator update step. It reads the animated fraction as a Float (any other type throws
     * ClassCastException), writes the blended rect into highlightRect and invalidates to redraw.
     * Left is start + (end − start) × t, so start 0, end 100 and t 0.25 give 25; the other three
     * edges go through AtomicFieldHelper.scaleAndOffset with the matching edges and t.
     */
    public static final void interpolateHighlight(DragGridView view, ValueAnimator animator) {
        animator.getClass();
        Object animatedValue = animator.getAnimatedValue();
        animatedValue.getClass();
        float property = (Float) animatedValue;

        RectF startRect = view.startRect;
        RectF endRect = view.endRect;
        view.highlightRect.set((endRect.left - startRect.left) * property + startRect.left, AtomicFieldHelper.scaleAndOffset(endRect.top, startRect.top, property, startRect.top), AtomicFieldHelper.scaleAndOffset(endRect.right, startRect.right, property, startRect.right), AtomicFieldHelper.scaleAndOffset(endRect.bottom, startRect.bottom, property, startRect.bottom));
        view.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // Positive counts also keep the cell size divisions below from dividing by zero.
        if (this.gridColumns > 0 && this.gridRows > 0) {
            if (!this.gridBounds.isEmpty()) {
                // Rectangular mode draws only the outline, and only while active.
                if (this.rectangular) {
                    if (this.active) {
                        canvas.drawRect(this.highlightRect, this.strokePaint);
                        return;
                    }
                    return;
                }

                float cellWidth = this.gridBounds.width() / this.gridColumns;
                float cellHeight = this.gridBounds.height() / this.gridRows;
                // The touch term reaches 0 at 1.4 cell diagonals. Example: 30 × 40 cells give a
                // diagonal of 50 and a cutoff of 70, so a point 35 px from the touch gets alpha
                // 0.5.
                float maxCursorDistance = (float) Math.hypot(cellWidth, cellHeight) * 1.4f;
                // Grid points near the highlight rect's edges also light up; beyond
                // half a cell from the nearest edges that term drops to 0.
                float highlightLeft = Math.min(cellWidth, cellHeight) / 2f;
                // The <= bounds on both loops visit every line crossing including the outer edges,
                // so a 4 × 3 grid draws up to 5 × 4 = 20 points.
                for (int row = 0; row <= this.gridRows; row++) {
                    float centerY = this.gridBounds.top + (row * cellHeight);
                    for (int col = 0; col <= this.gridColumns; col++) {
                        float centerX = this.gridBounds.left + (col * cellWidth);
                        float alpha = 1.0f - ((float) Math.hypot(centerX - this.touchX, centerY - this.touchY) / maxCursorDistance);
                        if (this.active) {
                            // Distance combines the gap to the nearer vertical edge with the gap
                            // to the nearer horizontal edge. With 30 × 40 cells the cutoff is 15,
                            // so a point on a corner scores 1, and one 7.5 px from both nearest
                            // edges scores about 0.29.
                            float unionDist = (float) Math.hypot(Math.min(Math.abs(centerX - this.highlightRect.left), Math.abs(centerX - this.highlightRect.right)), Math.min(Math.abs(centerY - this.highlightRect.top), Math.abs(centerY - this.highlightRect.bottom)));
                            alpha = Math.max(alpha, 1.0f - (unionDist / highlightLeft));
                        }
                        // Points at or below 0.02 are skipped, including far points whose alpha
                        // went negative.
                        if (alpha > 0.02f) {
                            if (alpha > 1.0f) {
                                alpha = 1.0f;
                            }
                            this.fillPaint.setAlpha((int) (alpha * 255));
                            // Shadow opacity follows the sparkle, reaching 70 of 255 at full
                            // alpha.
                            this.fillPaint.setShadowLayer(this.shadowRadius, 0f, 0f, Color.argb((int) (alpha * 70), 0, 0, 0));
                            // save and restore undo the translate so each sparkle is drawn at its
                            // own crossing.
                            canvas.save();
                            canvas.translate(centerX, centerY);
                            canvas.drawPath(this.shapePath, this.fillPaint);
                            canvas.restore();
                        }
                    }
                }
            }
        }
    }
}
