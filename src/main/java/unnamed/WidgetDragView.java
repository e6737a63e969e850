/*
 * Resize overlay placed over a grid widget. It draws a rounded frame with edge handles and turns
 * handle drags into new cell positions and spans. bindTarget attaches the overlay to the widget
 * view and copies its grid params. A touch down on a handle records the starting cells and asks
 * extentProvider for free room. Moves recompute spans in whole cells and animate both the overlay
 * and the target toward them. Release or cancel finishes the animation and passes the final cells
 * to commitFunction. Touches need PaddingPreview params on the overlay, which bindTarget sets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

import com.solsavel.launcher.LauncherActivity;

public final class WidgetDragView extends View {

    public static final WidgetDragViewCompanion Companion = new WidgetDragViewCompanion();
    /**
     * Receives the final cellX, cellY, spanX and spanY once per finished drag.
     */
    public final ItemPlacementFunction commitFunction;
    /**
     * Length of each resize step's animation in milliseconds; zero or less applies the new cells
     * at once.
     */
    public final long animationDuration;
    /**
     * Called at touch down with the current cells and spans. It must return a SpanExtent whose
     * left, right, top and bottom give the extra cells each edge may grow by.
     */
    public final ItemPlacementFunction extentProvider;
    public final String itemId;
    public final Paint framePaint;
    public final Paint handlePaint;
    /**
     * Handles are circles of 8dp radius. A touch within twice that radius of a resizable edge
     * grabs the handle.
     */
    public final float handleRadius;
    public final float edgeThreshold;

    /**
     * Minimum and maximum spans plus the axes that may resize. It starts as 1x1 with both axes
     * locked until bindTarget supplies real bounds.
     */
    public SpanBounds spanBounds;
    /**
     * Current position and span in whole cells, which are committed on release.
     */
    public int cellX;
    public int cellY;
    public int spanX;
    public int spanY;

    public View targetView;

    /**
     * NONE outside a drag. During a drag it holds the grabbed handle, which also tells bindTarget
     * that a drag is in progress.
     */
    public ResizeHandle activeHandle;
    /**
     * Raw screen coordinates are stored so the deltas stay valid while the overlay moves under the
     * finger.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * Position and span at touch down. Each move is measured from these values, not from the
     * previous move.
     */
    public int startCellX;
    public int startCellY;
    public int startSpanX;
    public int startSpanY;
    public SpanExtent extent;
    /**
     * Pixels per grid cell, kept at least 1 so move deltas never divide by zero.
     */
    public int cellStepX;
    public int cellStepY;

    /**
     * The running step animation, cancelled when a newer step arrives.
     */
    public ValueAnimator resizeAnimator;
    /**
     * Reused by getLocationOnScreen in isTouchInside to avoid allocating on every hit test.
     */
    public final int[] locationBuffer;

    public WidgetDragView(LauncherActivity context, String itemId, ItemPlacementFunction extentProvider, long animationDuration, ItemPlacementFunction commitFunction) {
        super(context);
        this.itemId = itemId;
        this.extentProvider = extentProvider;
        this.animationDuration = animationDuration;
        this.commitFunction = commitFunction;

        this.spanBounds = new SpanBounds(1, 1, 1, 1, false, false);
        this.spanX = 1;
        this.spanY = 1;

        float density = getResources().getDisplayMetrics().density;
        this.handleRadius = 8f * density;
        this.edgeThreshold = handleRadius * 2f;

        this.framePaint = new Paint(1);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2f * density);
        // 80% opaque white
        framePaint.setColor(-855638017);

        this.handlePaint = new Paint(1);
        // -1 is opaque white.
        handlePaint.setColor(-1);

        this.activeHandle = ResizeHandle.NONE;
        this.startSpanX = 1;
        this.startSpanY = 1;
        this.cellStepX = 1;
        this.cellStepY = 1;
        this.extent = new SpanExtent(0, 0, 0, 0);
        this.locationBuffer = new int[2];
    }

    public final String getItemId() {
        return itemId;
    }

    public final int getCellX() {
        return cellX;
    }

    public final int getCellY() {
        return cellY;
    }

    public final int getSpanX() {
        return spanX;
    }

    public final int getSpanY() {
        return spanY;
    }

    /**
     * Returns false, leaving the overlay unbound, when the target's params are not
     * PaddingPreview. During a drag it keeps the overlay's own cells and pushes them
     * onto the target rather than re-reading the target.
     */
    public final boolean bindTarget(View target, SpanBounds bounds) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        PaddingPreview widgetLp = lp instanceof PaddingPreview ? (PaddingPreview) lp : null;
        if (widgetLp == null) {
            return false;
        }

        targetView = target;

        // Mid-drag the overlay's own params hold the live values, so a rebind only pushes them
        // onto the new target.
        if (activeHandle != ResizeHandle.NONE) {
            syncTargetLayout();
        } else {
            spanBounds = bounds;
            // The target's cells may be fractional after syncTargetLayout, so they are rounded to
            // whole cells.
            cellX = UiUtils.roundToInt(widgetLp.cellX);
            cellY = UiUtils.roundToInt(widgetLp.cellY);
            spanX = UiUtils.roundToInt(widgetLp.spanX);
            spanY = UiUtils.roundToInt(widgetLp.spanY);

            // The overlay gets its own params object, so its animation reaches the target only
            // through syncTargetLayout.
            ViewGroup.LayoutParams overlayLp = new PaddingPreview(cellX, cellY, spanX, spanY, widgetLp.columnCount, widgetLp.rowCount, 0);
            setLayoutParams(overlayLp);
            invalidate();
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                // Cell size is taken from the parent's size, so without a View parent no drag can
                // start.
                View container = parent instanceof View ? (View) parent : null;
                if (container == null) {
                    return false;
                }

                ViewGroup.LayoutParams lp = getLayoutParams();
                PaddingPreview widgetLp = lp instanceof PaddingPreview ? (PaddingPreview) lp : null;
                if (widgetLp == null) {
                    return false;
                }

                // A touch that misses every handle returns false, leaving the event unconsumed.
                activeHandle = hitTestHandle(event.getX(), event.getY());
                if (activeHandle == ResizeHandle.NONE) {
                    return false;
                }

                ViewParent viewParent = getParent();
                if (viewParent != null) {
                    // Keeps ancestors from intercepting the rest of the drag.
                    viewParent.requestDisallowInterceptTouchEvent(true);
                }

                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                startCellX = cellX;
                startCellY = cellY;
                startSpanX = spanX;
                startSpanY = spanY;
                // For example, a 1080px wide parent with 4 columns gives a cellStepX of 270. A
                // column or row count of 0 is treated as 1.
                cellStepX = Math.max(1, container.getWidth() / Math.max(1, widgetLp.columnCount));
                cellStepY = Math.max(1, container.getHeight() / Math.max(1, widgetLp.rowCount));
                // Extent is fetched once per drag, so free room is measured around the starting
                // cells.
                extent = (SpanExtent) extentProvider.invoke(Integer.valueOf(cellX), Integer.valueOf(cellY), Integer.valueOf(spanX), Integer.valueOf(spanY));
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (activeHandle == ResizeHandle.NONE) {
                    return false;
                }

                float dx = event.getRawX() - touchDownX;
                float dy = event.getRawY() - touchDownY;
                // Converts the pixel deltas to whole cells with UiUtils.roundToInt.
                int dxCells = UiUtils.roundToInt(dx / cellStepX);
                int dyCells = UiUtils.roundToInt(dy / cellStepY);
                int newCellX = cellX;
                int newSpanX = spanX;

                if (spanBounds.canResizeH) {
                    switch (activeHandle) {
                        case LEFT:
                            int minX = spanBounds.minX;
                            int extremeX = Math.min(spanBounds.maxX, startSpanX + extent.left);
                            int rawSpanX = startSpanX - dxCells;
                            // Dragging left grows the span while the right edge stays fixed, so
                            // the cell shifts by the change. For example, start cell 2, span 2,
                            // extent.left 1, maxX 4, minX 1 and dxCells -3 give a raw span of 5.
                            // That clamps to min(4, 3) = 3, and the new cell is 2+2-3 = 1. If the
                            // limit falls below minX, the span is kept.
                            newSpanX = extremeX < minX ? spanX : UiUtils.clamp(rawSpanX, minX, extremeX);
                            newCellX = (startCellX + startSpanX) - newSpanX;
                            break;
                        case RIGHT:
                            int minXRight = spanBounds.minX;
                            int extremeXRight = Math.min(spanBounds.maxX, startSpanX + extent.right);
                            int rawSpanXRight = startSpanX + dxCells;
                            // Only the span changes here; the left edge stays at the current cell.
                            newSpanX = extremeXRight < minXRight ? spanX : UiUtils.clamp(rawSpanXRight, minXRight, extremeXRight);
                            break;
                    }
                }

                int newCellY = cellY;
                int newSpanY = spanY;

                if (spanBounds.canResizeV) {
                    switch (activeHandle) {
                        case TOP:
                            int minY = spanBounds.minY;
                            int extremeY = Math.min(spanBounds.maxY, startSpanY + extent.top);
                            int rawSpanY = startSpanY - dyCells;
                            // Dragging up grows the span with the bottom edge fixed, so cellY
                            // moves by the span change, mirroring the LEFT case.
                            newSpanY = extremeY < minY ? spanY : UiUtils.clamp(rawSpanY, minY, extremeY);
                            newCellY = startCellY + (startSpanY - newSpanY);
                            break;
                        case BOTTOM:
                            int minYBottom = spanBounds.minY;
                            int extremeYBottom = Math.min(spanBounds.maxY, startSpanY + extent.bottom);
                            int rawSpanYBottom = startSpanY + dyCells;
                            // Only the span changes here; the top edge stays at the current cell.
                            newSpanY = extremeYBottom < minYBottom ? spanY : UiUtils.clamp(rawSpanYBottom, minYBottom, extremeYBottom);
                            break;
                    }
                }

                // Only a change in whole cells triggers an update, so small moves within a cell do
                // nothing.
                if (newSpanX != spanX || newSpanY != spanY || newCellX != cellX || newCellY != cellY) {
                    cellX = newCellX;
                    cellY = newCellY;
                    spanX = newSpanX;
                    spanY = newSpanY;

                    ValueAnimator animator = resizeAnimator;
                    if (animator != null) {
                        // Cancelling leaves the params wherever the old animation stopped. The new
                        // animation starts from there, so quick steps chain without jumps.
                        animator.cancel();
                    }

                    ViewGroup.LayoutParams currentLp = getLayoutParams();
                    PaddingPreview animLp = currentLp instanceof PaddingPreview ? (PaddingPreview) currentLp : null;
                    if (animLp != null) {
                        float startCellX = animLp.cellX;
                        float startCellY = animLp.cellY;
                        float startSpanX = animLp.spanX;
                        float startSpanY = animLp.spanY;

                        if (animationDuration <= 0) {
                            // With no duration, the end values are applied in one step, the same
                            // result as the animator at fraction 1.
                            animLp.cellX = cellX * 1.0f + startCellX * 0.0f;
                            animLp.cellY = cellY * 1.0f + startCellY * 0.0f;
                            animLp.spanX = spanX * 1.0f + startSpanX * 0.0f;
                            animLp.spanY = spanY * 1.0f + startSpanY * 0.0f;
                            setLayoutParams(animLp);
                            syncTargetLayout();
                        } else {
                            final PaddingPreview animParams = animLp;
                            ValueAnimator newAnimator = ValueAnimator.ofFloat(0f, 1f);
                            newAnimator.setDuration(animationDuration);
                            newAnimator.setInterpolator(new DecelerateInterpolator());
                            // Each frame blends linearly from the start values to the current
                            // cells and mirrors the result onto the target. For example, fraction
                            // 0.5 from span 2 to span 3 gives 2.5.
                            newAnimator.addUpdateListener(animation -> {
                                float fraction = animation.getAnimatedFraction();
                                animParams.cellX = cellX * fraction + startCellX * (1.0f - fraction);
                                animParams.cellY = cellY * fraction + startCellY * (1.0f - fraction);
                                animParams.spanX = spanX * fraction + startSpanX * (1.0f - fraction);
                                animParams.spanY = spanY * fraction + startSpanY * (1.0f - fraction);
                                setLayoutParams(animParams);
                                syncTargetLayout();
                            });
                            newAnimator.start();
                            resizeAnimator = newAnimator;
                        }
                    }
                }
                // Moves are consumed even when nothing changed, to keep hold of the gesture.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (activeHandle == ResizeHandle.NONE) {
                    return false;
                }
                // Clearing the handle ends the drag before the commit, so a later bindTarget
                // re-reads the target.
                activeHandle = ResizeHandle.NONE;
                ViewParent parent2 = getParent();
                if (parent2 != null) {
                    parent2.requestDisallowInterceptTouchEvent(false);
                }

                ValueAnimator finalAnimator = resizeAnimator;
                if (finalAnimator != null) {
                    // end() jumps to the final frame, so the overlay and target params match the
                    // cells being committed.
                    finalAnimator.end();
                }

                Integer finalCellX = cellX;
                Integer finalCellY = cellY;
                Integer finalSpanX = spanX;
                Integer finalSpanY = spanY;
                commitFunction.invoke(finalCellX, finalCellY, finalSpanX, finalSpanY);
                return true;
        }
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Insetting by the stroke width keeps the whole frame stroke inside the view. The corners
        // use an 8dp radius.
        float inset = framePaint.getStrokeWidth();
        float density = getResources().getDisplayMetrics().density;
        canvas.drawRoundRect(inset, inset, getWidth() - inset, getHeight() - inset, 8.0f * density, 8.0f * density, framePaint);

        // Handles are drawn only for axes that can resize, matching what hitTestHandle accepts.
        if (spanBounds.canResizeH) {
            canvas.drawCircle(inset, getHeight() / 2f, handleRadius, handlePaint);
            canvas.drawCircle(getWidth() - inset, getHeight() / 2f, handleRadius, handlePaint);
        }
        if (spanBounds.canResizeV) {
            canvas.drawCircle(getWidth() / 2f, inset, handleRadius, handlePaint);
            canvas.drawCircle(getWidth() / 2f, getHeight() - inset, handleRadius, handlePaint);
        }
    }

    /**
     * Copies the overlay's fractional cell and span onto the target. Does nothing if there is no
     * target or either view lacks PaddingPreview.
     */
    public final void syncTargetLayout() {
        ViewGroup.LayoutParams overlayLp = getLayoutParams();
        PaddingPreview widgetLp = overlayLp instanceof PaddingPreview ? (PaddingPreview) overlayLp : null;
        if (widgetLp == null) {
            return;
        }

        View target = targetView;
        if (target == null) {
            return;
        }

        ViewGroup.LayoutParams targetLp = target.getLayoutParams();
        PaddingPreview targetWidgetLp = targetLp instanceof PaddingPreview ? (PaddingPreview) targetLp : null;
        if (targetWidgetLp == null) {
            return;
        }

        targetWidgetLp.cellX = widgetLp.cellX;
        targetWidgetLp.cellY = widgetLp.cellY;
        targetWidgetLp.spanX = widgetLp.spanX;
        targetWidgetLp.spanY = widgetLp.spanY;
        // Setting the params again makes the target request a new layout with the copied values.
        target.setLayoutParams(targetWidgetLp);
    }

    /**
     * Tests left, right, top and bottom edges in that order against edgeThreshold, so a corner
     * gives the horizontal handle when that axis can resize. For example, at density 2 the
     * threshold is 32px, so x = 20 gives LEFT.
     */
    public final ResizeHandle hitTestHandle(float x, float y) {
        boolean canResizeH = spanBounds.canResizeH;
        float threshold = edgeThreshold;
        if (canResizeH && x <= threshold) return ResizeHandle.LEFT;
        if (canResizeH && x >= getWidth() - threshold) return ResizeHandle.RIGHT;

        boolean canResizeV = spanBounds.canResizeV;
        if (canResizeV && y <= threshold) return ResizeHandle.TOP;
        if (canResizeV && y >= getHeight() - threshold) return ResizeHandle.BOTTOM;

        return ResizeHandle.NONE;
    }

    /**
     * Takes screen coordinates and converts them to view coordinates. Returns true only when the
     * point lands on a handle; hidden views and points outside the view never match.
     */
    public final boolean isTouchInside(float x, float y) {
        if (!isShown()) {
            return false;
        }

        int[] location = locationBuffer;
        getLocationOnScreen(location);
        float relX = x - location[0];
        float relY = y - location[1];

        if (relX < 0 || relY < 0 || relX >= getWidth() || relY >= getHeight()) {
            return false;
        }

        return hitTestHandle(relX, relY) != ResizeHandle.NONE;
    }
}
