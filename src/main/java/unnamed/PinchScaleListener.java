/*
 * Turns pinch gestures into PINCH_IN or PINCH_OUT actions on a shared GestureHandler, firing at
 * most one per gesture. A fired pinch sets blocked, and a rotation already fired also suppresses
 * pinches.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class PinchScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final GestureHandler gestureHandler;

    public PinchScaleListener(GestureHandler gestureHandler) {
        this.gestureHandler = gestureHandler;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        detector.getClass();
        GestureHandler gestureHandler = this.gestureHandler;
        ActionDispatcher2 actionDispatcher2 = gestureHandler.handler;
        if (!gestureHandler.blocked && !gestureHandler.rotationFired) {
            float scaleFactor = detector.getScaleFactor();
            if (scaleFactor < 0.82f) {
                gestureHandler.blocked = true;
                return ((Boolean) actionDispatcher2.convert(Gesture.PINCH_IN)).booleanValue();
            }
            if (scaleFactor > 1.22f) {
                gestureHandler.blocked = true;
                return ((Boolean) actionDispatcher2.convert(Gesture.PINCH_OUT)).booleanValue();
            }
        }
        // Returning false leaves the event unhandled, so the detector keeps accumulating the scale
        // factor. Two moves of 0.9 each reach about 0.81, below 0.82, and fire PINCH_IN.
        return false;
    }
}
