/*
 * Runnable that bundles several small deferred UI actions. Each is chosen by the kind byte given
 * at construction and applied to the target object, cast to the type that kind expects. Each case
 * runs one action and returns. A target of the wrong type fails with ClassCastException only when
 * run, not when constructed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.PageIndicatorView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public TaskRunnable(Object target, byte kind) {
        this.kind = kind; /* 0: app-drawer-focus, 1: feed-refresh, 2: typeface-load, ... */
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((AppDrawerController) target).focusSearchAndShowKeyboard();
                return;
            }
            case 1: {
                FeedDrawerController controller = (FeedDrawerController) target;
                // Skips loading and rescheduling once the controller is no longer attached, so a
                // refresh posted earlier does nothing and stops the repeat cycle.
                if (controller.isAttached) {
                    controller.loadCards();
                    controller.scheduleRefresh();
                }
                return;
            }
            case 3: {
                ((TransitionHost) target).execute();
                return;
            }
            case 4: {
                PageIndicatorView indicator = (PageIndicatorView) target;
                PageIndicatorCompanion companion = PageIndicatorView.Companion;
                // Starts fading the indicator toward full transparency.
                indicator.animateAlpha(0.0F);
                return;
            }
            case 2:
            case 5:
                // Kinds 2 (loading a font through FontMetadataLoader) and 5 (the process lifecycle
                // owner's pause/stop dispatch) are in TaskRunnableOtherVersions, out of the build: they
                // copy androidx internals (emoji2, ProcessLifecycleOwner) that cannot compile against the
                // real libraries, and no caller builds them.
                throw new IllegalArgumentException("TaskRunnable kind " + kind);
            // Any kind above 5 treats the target as a corner widget view. It fires a long press
            // only while the view has a parent, its window has focus and no long press has fired
            // yet.
            default: {
                CornerWidgetHostView hostView = (CornerWidgetHostView) target;
                if (hostView.getParent() != null && hostView.hasWindowFocus() && !hostView.longPressTriggered) {
                    // Storing performLongClick's result means a long press that was handled is not
                    // repeated when the same task runs again.
                    hostView.longPressTriggered = hostView.performLongClick();
                }
            }
        }
    }
}
