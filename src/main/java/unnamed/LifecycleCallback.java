/*
 * One observer class whose kind byte chooses among three reactions, applied to the object in
 * target. Kind 0 cancels pending input events on an activity's existing decor view at ON_STOP.
 * Kind 1 cleans up a LauncherDialogHost at ON_DESTROY. Any other kind sets a StateRegistry's
 * savingAllowed on at ON_START and off at ON_STOP. Other events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleCallback implements StateChangeObserver {
    public final byte kind;
    public final Object target;

    public LifecycleCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner2 lifecycleOwner, LifecycleEvent event) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0: {
                Activity stoppedActivity = (LauncherDialogHost) obj;
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = stoppedActivity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view, so a window that never built
                        // one is skipped.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                LauncherDialogHost host = (LauncherDialogHost) obj;
                if (event == LifecycleEvent.ON_DESTROY) {
                    host.contextHelper.context = null;
                    // The model store is cleared only for a real destroy. A configuration change
                    // keeps it for the recreated host.
                    if (!host.isChangingConfigurations()) {
                        host.getModelStore().clear();
                    }
                    DrawnReporter reporter = host.drawnReporter;
                    Activity activity = reporter.activity;
                    // The reporter is detached both as a posted runnable and as a draw listener,
                    // so neither fires after destruction.
                    activity.getWindow().getDecorView().removeCallbacks(reporter);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                    return;
                }
                return;
            }
            default: {
                StateRegistry registry = (StateRegistry) obj;
                if (event == LifecycleEvent.ON_START) {
                    registry.savingAllowed = true;
                    return;
                } else if (event == LifecycleEvent.ON_STOP) {
                    registry.savingAllowed = false;
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
