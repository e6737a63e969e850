/*
 * Turns a second tap into one of three gestures on the shared GestureHandler state: a plain double
 * tap, or a double-tap drag up or down. onDoubleTap arms tracking unless the handler is locked or
 * in an edge zone. onDoubleTapEvent then follows the second touch and fires one gesture per armed
 * sequence through the dispatcher. Every boolean callback returns false.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler state;
    public DoubleTapGestureListener(GestureHandler state) { super(); this.state = state; }

    @Override public final boolean onDoubleTap(MotionEvent event) {
        event.getClass();
        GestureHandler gestureHandler = this.state;
        gestureHandler.swipeFired = false;
        gestureHandler.longPressed = !gestureHandler.wasLocked && !gestureHandler.inEdge;
        return false;
    }

    @Override public final boolean onDoubleTapEvent(MotionEvent event) {
        event.getClass();
        GestureHandler gestureHandler = this.state;
        ActionDispatcher2 dispatcher = gestureHandler.handler;
        if (!gestureHandler.longPressed) return false;

        switch (event.getActionMasked()) {
            // Action 0 (ACTION_DOWN) records the drag anchor, and 1 (ACTION_UP) fires DOUBLE_TAP
            // only when no swipe fired, then disarms.
            case 0: gestureHandler.lastX = event.getX(); gestureHandler.lastY = event.getY(); break;
            case 1: if (!gestureHandler.swipeFired) dispatcher.convert(Gesture.DOUBLE_TAP); gestureHandler.longPressed = false; break;
            case 2: if (gestureHandler.swipeFired) break;
                float dx = event.getX() - gestureHandler.lastX; float dy = event.getY() - gestureHandler.lastY;
                // Moves under slop are ignored; with slop 20, dy -30 and dx 20 gives 30 > 24, a
                // swipe up, while dx 30 would need more than 36.
                if (Math.abs(dy) < gestureHandler.slop) break;
                // Only a mostly vertical move counts as a swipe.
                if (Math.abs(dy) > Math.abs(dx) * 1.2f) { gestureHandler.swipeFired = true; dispatcher.convert(dy < 0f ? Gesture.DOUBLE_TAP_SWIPE_UP : Gesture.DOUBLE_TAP_SWIPE_DOWN); }
                break;
            // Action 3 (ACTION_CANCEL) disarms without firing anything.
            case 3: gestureHandler.longPressed = false;
        }
        return false;
    }

    @Override public final void onLongPress(MotionEvent event) {
        // A long press clears the shared pending-tap flag.
        event.getClass(); this.state.tapPending = false;
    }
}
