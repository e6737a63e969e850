/*
 * When run, animates the view's X and Y scale to 1 over the stored duration in milliseconds,
 * starting from its current scale.
 */
package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;

public final class ScaleInRunnable implements Runnable {
    public final View view;
    public final long duration;

    public ScaleInRunnable(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }

    @Override
    public final void run() {
        LauncherCompanion companion = LauncherActivity.Companion;
        this.view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(this.duration).start();
    }
}
