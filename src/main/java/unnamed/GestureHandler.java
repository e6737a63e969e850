/*
 * Classifies a touch stream fed through handleTouch. A DOWN arms a single-finger swipe and records
 * the edge filter result, and a second pointer switches to tracking the two fingers' midpoint,
 * angle and span. MOVE events can fire one rotation per touch, and the end of a touch can fire a
 * two-finger swipe and then a single-finger swipe. Recognised gestures go to handler, while
 * swipeHandler is only passed to swipe detection. Per-touch flags are reset on DOWN and again at
 * UP or CANCEL.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

// Recognises swipes, two-finger swipes and two-finger rotations on a touch surface and
// reports them to the handler. Single-pointer events are also fed to a GestureDetector,
// and every event to a ScaleGestureDetector.
public final class GestureHandler {

    public static final GestureHandlerCompanion Companion = new GestureHandlerCompanion();
    public final ActionDispatcher2 handler;
    public final ActionDispatcher2 swipeHandler;
    public final LauncherTouchHandler edgeFilter;
    // Edge filter result of the previous touch.
    public boolean blocked;
    public float lastX, lastY;
    public float downX, downY;
    /**
     * Three times the platform touch slop. The midpoint of a two-finger swipe must travel at least
     * this far, and the value is also passed to swipe detection.
     */
    public final int slop;
    /**
     * Set on DOWN and cleared when a second finger lands or the touch ends; a single-finger swipe
     * is only checked while it is set.
     */
    public boolean tapPending;
    /**
     * While set, no single-finger swipe is reported at UP; it is cleared on DOWN.
     */
    public boolean longPressed;
    // Two-finger state.
    public float startAngle, startSpan;
    public float centerY;
    public boolean rotationFired;
    public boolean twoFingerActive;
    // When set, a detected swipe up is not reported.
    public boolean swipeFired;
    // When set, a detected swipe down is not reported.
    public boolean swipeDownFired;
    /**
     * Limits each touch to one rotation, and once set also blocks the two-finger swipe.
     */
    public boolean rotateFired;
    public final GestureDetector tapDetector;
    public final ScaleGestureDetector scaleDetector;
    // Edge filter result for the current touch (computed on DOWN).
    public boolean inEdge;
    /**
     * While set, neither a rotation nor a two-finger swipe fires; it is cleared on DOWN and when a
     * touch ends.
     */
    public boolean wasLocked;

    public GestureHandler(Context context, ActionDispatcher2 handler, ActionDispatcher2 swipeHandler,
            LauncherTouchHandler edgeFilter) {
        this.handler = handler;
        this.swipeHandler = swipeHandler;
        this.edgeFilter = edgeFilter;
        this.slop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
        this.tapDetector = new GestureDetector(context, new DoubleTapGestureListener(this));
        this.scaleDetector = new ScaleGestureDetector(context, new PinchScaleListener(this));
    }

    public final void handleTouch(MotionEvent event) {
        ScaleGestureDetector scaleDetector = this.scaleDetector;
        // The scale detector sees every event before any other handling, so isInProgress below
        // reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        handled:
        {
            int action = event.getActionMasked();
            if (action != 0) { // not ACTION_DOWN
                ActionDispatcher2 handler = this.handler;
                if (action != 1) { // not ACTION_UP
                    if (action == 2) { // ACTION_MOVE: check for a two-finger rotation
                        if (this.twoFingerActive && event.getPointerCount() == 2
                                && !this.rotateFired && !this.wasLocked) {
                            float angle = (float) Math.toDegrees(Math.atan2(
                                    event.getY(1) - event.getY(0),
                                    event.getX(1) - event.getX(0)));
                            // The delta is wrapped into the range -180 to 180. A start of 170° and
                            // a current angle of -170° give -340, which becomes 20 and is reported
                            // as TWO_FINGER_ROTATE_CW rather than a large counter-clockwise turn.
                            float delta = angle - this.startAngle;
                            while (delta > 180f) {
                                delta -= 360f;
                            }
                            while (delta < -180f) {
                                delta += 360f;
                            }
                            float span = (float) Math.hypot(
                                    event.getX(1) - event.getX(0),
                                    event.getY(1) - event.getY(0));
                            float ratio = this.startSpan > 0 ? span / this.startSpan : 1f;
                            // Fires once the turn exceeds 25° while the finger spacing stays
                            // within 0.8 to 1.25 of its start, so a pinch is not taken for a
                            // rotation. For example, a start span of 200 px and a current span of
                            // 260 px give 1.3, so no rotation fires.
                            if (Math.abs(delta) > 25f && ratio >= 0.8f && ratio <= 1.25f) {
                                this.rotateFired = true;
                                Gesture gesture = delta > 0 ? Gesture.TWO_FINGER_ROTATE_CW : Gesture.TWO_FINGER_ROTATE_CCW;
                                handler.convert(gesture);
                            }
                        }
                        break handled;
                    }
                    if (action != 3) { // not ACTION_CANCEL
                        if (action != 5) { // not ACTION_POINTER_DOWN
                            if (action != 6) { // not ACTION_POINTER_UP
                                break handled;
                            }
                        } else {
                            // A second finger cancels the pending single-finger swipe.
                            this.tapPending = false;
                            // Only the step to exactly two pointers records the starting midpoint
                            // Y, angle and span; a third finger changes nothing here.
                            if (event.getPointerCount() == 2) {
                                float y = event.getY(0);
                                this.centerY = (event.getY(1) + y) / 2f;
                                this.twoFingerActive = true;
                                float xDiff = event.getX(1) - event.getX(0);
                                float yDiff = event.getY(1) - event.getY(0);
                                this.startAngle = (float) Math.toDegrees(Math.atan2(yDiff, xDiff));
                                this.startSpan = (float) Math.hypot(xDiff, yDiff);
                                this.rotateFired = false;
                            }
                            break handled;
                        }
                    }
                }
                // ACTION_UP, ACTION_CANCEL or ACTION_POINTER_UP: finish a two-finger swipe or a swipe.
                if (this.twoFingerActive && event.getPointerCount() >= 2
                        && !scaleDetector.isInProgress() && !this.rotateFired && !this.wasLocked) {
                    // At ACTION_POINTER_UP the lifting pointer is still in the event, so two
                    // pointers are present. dy is the vertical travel of the midpoint and is
                    // negative for an upward swipe. Two-finger mode ends here whether or not a
                    // swipe fires.
                    float dy = ((event.getY(1) + event.getY(0)) / 2f) - this.centerY;
                    this.twoFingerActive = false;
                    if (Math.abs(dy) >= this.slop) {
                        Gesture pinchGesture = dy < 0
                                ? Gesture.TWO_FINGER_SWIPE_UP
                                : Gesture.TWO_FINGER_SWIPE_DOWN;
                        // A true result ends handling at once, skipping the single-finger check,
                        // the state reset and the tap detector.
                        if (((Boolean) handler.convert(pinchGesture)).booleanValue()) {
                            return;
                        }
                    }
                }
                // A single-finger swipe is judged only at ACTION_UP, from the DOWN position to the
                // lift position.
                if (event.getActionMasked() == 1 && this.tapPending && event.getPointerCount() == 1
                        && !this.longPressed) {
                    float dx = event.getX() - this.downX;
                    float dy2 = event.getY() - this.downY;
                    int slop = this.slop;
                    ActionDispatcher2 swipeHandler = this.swipeHandler;

                    Gesture gesture = BitmapUtils.detectGesture(dx, dy2, slop, swipeHandler);
                    // A swipe up or down is dropped when its suppression flag is set; any other
                    // non-null gesture goes to the handler.
                    if (gesture != null && (gesture != Gesture.SWIPE_UP || !this.swipeFired)) {
                        if (gesture != Gesture.SWIPE_DOWN || !this.swipeDownFired) {
                            handler.convert(gesture);
                        }
                    }
                }
                // Lifting one of several fingers keeps the per-touch state, so the remaining touch
                // carries on.
                if (event.getActionMasked() == 6) {
                    break handled;
                }
                this.tapPending = false;
                this.twoFingerActive = false;
                this.wasLocked = false;
                this.rotateFired = false;
                break handled;
            } else {
                this.tapPending = true;
                this.downX = event.getX();
                this.downY = event.getY();
                this.swipeFired = false;
                this.swipeDownFired = false;
                this.longPressed = false;
                this.wasLocked = false;
                this.rotateFired = false;
                this.twoFingerActive = false;
                // The previous touch's edge result moves to blocked before the new one is
                // computed.
                this.blocked = this.inEdge;
                Float fx = event.getRawX();
                Float fy = event.getRawY();
                // The edge filter gets raw screen coordinates, not coordinates relative to the
                // view.
                this.inEdge = (Boolean) edgeFilter.invoke(fx, fy);
            }
        }
        // The tap detector sees only single-pointer events, so multi-finger frames cannot register
        // as taps.
        if (event.getPointerCount() == 1) {
            this.tapDetector.onTouchEvent(event);
        }
    }
}
