package unnamed;

import android.content.Context;
import android.view.Window;

import com.solsavel.launcher.LauncherActivity;

/**
 * The launcher activity as seen by the panels and sheets that run work for it (the feed panel,
 * the widget sheet): the activity and its context, whether its window is still attached, and a
 * busy flag a sheet sets while a long operation runs.
 */
public final class TaskHost {
    public final LauncherActivity activity;
    public final Context context;
    public boolean busy;

    public TaskHost(LauncherActivity activity) {
        activity.getClass();
        this.activity = activity;
        this.context = activity;
    }

    /**
     * True while the activity is alive and its window is attached, so UI work can be queued on it.
     */
    public final boolean isAttached() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return false;
        }
        Window window = this.activity.getWindow();
        return window != null && window.getDecorView().isAttachedToWindow();
    }

    public final boolean isBusy() {
        return this.busy;
    }

    public final void setBusy(boolean busy) {
        this.busy = busy;
    }
}
