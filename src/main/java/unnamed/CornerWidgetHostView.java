/*
 * App widget host view that rounds its corners by clipping to a custom outline and watches
 * gestures for a long press before its children see them. Each touch down posts a delayed
 * runnable. Up, cancel, or a move beyond the touch slop removes it. onInterceptTouchEvent returns
 * longPressTriggered, so once that flag is set the gesture is taken from the widget content. While
 * cornerRadius is positive, the outline and clip overrides refuse outside changes that would undo
 * the rounding.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

public final class CornerWidgetHostView extends AppWidgetHostView {

    public final CornerOutlineProvider outlineProvider;

    /**
     * System touch slop in pixels for this context; moves that stay within it from the down point
     * still count as a press.
     */
    public final int touchSlop;

    public CornerWidgetHostView(Context context) {
        super(context);

        setPadding(0, 0, 0, 0);
        outlineProvider = new CornerOutlineProvider(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        longPressRunnable = new TaskRunnable(this, (byte) 6);
    }

    /**
     * Zero or negative disables rounding; set it through setCornerRadiusPx so the outline is
     * refreshed.
     */
    public float cornerRadius;

    public float downX;
    public float downY;

    /**
     * Cleared on each down, on cancelLongPress, and on up or cancel in onTouchEvent.
     */
    public boolean longPressTriggered;

    public final TaskRunnable longPressRunnable;

    /**
     * Records whether the content can scroll or has asked parents not to intercept; recomputed on
     * each touch down.
     */
    public boolean contentOwnsTouch;

    /**
     * Depth-first search for any view, this one or a visible descendant, that can scroll
     * vertically in either direction, returning at the first hit. Visibility 0 is View.VISIBLE, so
     * invisible and gone subtrees are skipped.
     */
    public static final boolean canScrollInTree(View view) {
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == 0 && canScrollInTree(child)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // Clips to the rounded outline only while a corner radius is set.
    public final void updateOutline() {
        if (cornerRadius > 0.0f) {
            super.setOutlineProvider(outlineProvider);
            super.setClipToOutline(true);
            // Makes the provider rebuild the outline for the current radius.
            invalidateOutline();
        } else {
            // With no radius, the standard background outline returns and clipping is turned off.
            super.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            super.setClipToOutline(false);
        }
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        // Removing the pending runnable keeps a cancelled press from firing later.
        removeCallbacks(longPressRunnable);
        longPressTriggered = false;
    }

    public final boolean getContentOwnsTouch() {
        return contentOwnsTouch;
    }

    public final float getCornerRadiusPx() {
        return cornerRadius;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean z;

        motionEvent.getClass();
        // Masked actions 0 to 3 are DOWN, UP, MOVE and CANCEL; any other action changes nothing.
        switch (motionEvent.getActionMasked()) {
            case 0:
                longPressTriggered = false;
                // Computed before children handle the gesture, so scrollable content is noted from
                // the first event.
                contentOwnsTouch = canScrollInTree(this);
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                // The runnable fires after the system long-press timeout unless up, cancel, or a
                // move past the slop removes it first.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case 1:
                removeCallbacks(longPressRunnable);
                break;
            case 2:
                // Moving more than touchSlop along either axis ends the long-press attempt; e.g.
                // with slop 8, a 10-pixel drag along X cancels it.
                if (Math.abs(motionEvent.getX() - downX) > touchSlop || Math.abs(motionEvent.getY() - downY) > touchSlop) {
                    removeCallbacks(longPressRunnable);
                    break;
                }
                break;
            case 3:
                removeCallbacks(longPressRunnable);
                break;
        }
        // Returning true steals the rest of the gesture from the children once the long press has
        // fired.
        z = longPressTriggered;
        return z;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {

        motionEvent.getClass();
        switch (motionEvent.getActionMasked()) {
            case 1:
            case 3:
                removeCallbacks(longPressRunnable);
                longPressTriggered = false;
                break;
            case 2:
                if (Math.abs(motionEvent.getX() - downX) > touchSlop || Math.abs(motionEvent.getY() - downY) > touchSlop) {
                    removeCallbacks(longPressRunnable);
                    break;
                }
            default:
                break;
        }
        // Always consuming keeps the later events of the gesture coming to this view.
        return true;
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        // Only true is recorded; a false request leaves the flag unchanged until the next down
        // recomputes it.
        if (z) {
            contentOwnsTouch = true;
        }
        super.requestDisallowInterceptTouchEvent(z);
    }

    @Override 
    public final void setAppWidget(int i, AppWidgetProviderInfo appWidgetProviderInfo) {
        super.setAppWidget(i, appWidgetProviderInfo);

        // Padding is cleared again after the superclass call, since that call can apply its own.
        setPadding(0, 0, 0, 0);

        updateOutline();
    }

    @Override
    public void setClipToOutline(boolean clipToOutline) {
        // While rounded, requests to stop clipping are ignored so the corners stay clipped.
        if (cornerRadius > 0.0f && !clipToOutline) {
        } else {
            super.setClipToOutline(clipToOutline);
        }
    }

    public final void setCornerRadiusPx(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateOutline();
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider viewOutlineProvider) {
        // While rounded, only the corner provider is accepted; any other provider is ignored.
        if (cornerRadius > 0.0f && viewOutlineProvider != outlineProvider) {

        } else {
            super.setOutlineProvider(viewOutlineProvider);
        }
    }


}
