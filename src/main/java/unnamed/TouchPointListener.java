package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Records where a touch went down on the view (its x within the view) in a shared cell, so the
 * click that follows can anchor its popup there. It never consumes the event. kind only tells
 * the screens apart (0 edit sheet, 1 onboarding rows).
 */
public final class TouchPointListener implements View.OnTouchListener {
    public final Ref.FloatRef touchX;
    public final byte kind;

    public TouchPointListener(Ref.FloatRef touchX, byte kind) {
        this.touchX = touchX;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.touchX.element = event.getX();
        }
        return false;
    }
}
