package unnamed;

import android.widget.PopupWindow;

import com.solsavel.launcher.SettingsActivity;
import com.solsavel.launcher.notification.SupernovaNotificationListener;

/**
 * Runnable for several posted actions on one target, the kind picking which:
 * 10 dismisses a folder popup window once its close animation ends, 17 refreshes the settings
 * rows after device admin was removed, and 19 is the notification listener's debounced rebuild.
 * Kinds 4 and 5 were posted by library copies (carousel keylines, clear-text end icon) whose real
 * classes do this work themselves.
 */
public final class DismissAction implements Runnable {
    public final byte kind;
    public final Object target;

    public DismissAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10:
                ((PopupWindow) this.target).dismiss();
                return;
            case 17:
                ((SettingsActivity) this.target).refreshContent();
                return;
            case 19:
                ((SupernovaNotificationListener) this.target).refresh();
                return;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
