/*
 * Dispatches a view's touch events by variant byte. Variants 0 and 1 hand each event and a popup
 * window to the launcher activity's drag controller and return its answer. Any other variant calls
 * the adapter's binder with an item holder on a press and never consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.solsavel.launcher.LauncherActivity;

public final class DragTouchListener implements View.OnTouchListener {
    public final byte variant;
    public final Object host;
    public final Object target;

    public DragTouchListener(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.host = obj;
        this.target = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.variant;
        Object obj = this.target;
        Object obj2 = this.host;
        switch (i) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) obj2;
                PopupWindow popupWindow = (PopupWindow) obj;
                DragController dragController = launcherActivity.drag;
                // drag is late-initialised; a touch before it is set throws an
                // uninitialized-property exception.
                if (dragController != null) {
                    motionEvent.getClass();
                    return dragController.onDragTouch(motionEvent, popupWindow);
                }
                Intrinsics.throwUninitializedPropertyAccessException("drag");
                throw null;
            case 1:
                LauncherActivity launcherActivity2 = (LauncherActivity) obj2;
                PopupWindow popupWindow2 = (PopupWindow) obj;
                DragController dragController2 = launcherActivity2.drag;
                if (dragController2 != null) {
                    motionEvent.getClass();
                    return dragController2.onDragTouch(motionEvent, popupWindow2);
                }
                Intrinsics.throwUninitializedPropertyAccessException("drag");
                throw null;
            default:
                CardActionAdapter cardActionAdapter = (CardActionAdapter) obj2;
                Object itemHolder = obj;
                // Masked action 0 is ACTION_DOWN, so only the first touch of a gesture calls the
                // binder.
                if (motionEvent.getActionMasked() == 0) {
                    Transformer dispatchFunction2 = cardActionAdapter.binder;
                    if (dispatchFunction2 != null) {
                        dispatchFunction2.convert(itemHolder);
                    }
                    // Returning false leaves the event to the view's other handlers.
                    return false;
                }
                return false;
        }
    }
}
