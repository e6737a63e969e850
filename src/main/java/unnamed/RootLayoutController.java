package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.solsavel.launcher.LauncherActivity;

/**
 * The page overview of the home screen (LauncherActivity.getPageIndicator): an overlay on the
 * root layout above the pages. While it shows, back and the edit gestures close it first; while
 * its fade runs it counts as busy, and touches on the workspace are not taken as gestures.
 */
public final class RootLayoutController {
    public final LauncherActivity activity;
    public final CoordinatorLayout root;
    public final TaskHost taskHost;
    public View overlay;
    public boolean animating;

    public RootLayoutController(LauncherActivity activity, CoordinatorLayout root, TaskHost taskHost) {
        this.activity = activity;
        this.root = root;
        this.taskHost = taskHost;
    }

    /**
     * Puts the overlay view on top of the root layout and fades it in.
     */
    public final void show(View view) {
        if (this.overlay != null) {
            hide();
        }
        this.overlay = view;
        view.setAlpha(0.0f);
        this.root.addView(view, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.animating = true;
        this.taskHost.setBusy(true);
        view.animate().alpha(1.0f).setDuration(150L).withEndAction(() -> this.animating = false).start();
    }

    public final boolean isShowing() {
        return this.overlay != null;
    }

    /**
     * Same as isShowing: the overlay takes the back press while it shows.
     */
    public final boolean isActive() {
        return isShowing();
    }

    public final boolean isBusy() {
        return this.animating;
    }

    /**
     * Removes the overlay at once.
     */
    public final void hide() {
        View view = this.overlay;
        if (view == null) {
            return;
        }
        this.overlay = null;
        this.animating = false;
        view.animate().cancel();
        this.root.removeView(view);
        this.taskHost.setBusy(false);
    }

    /**
     * Fades the overlay out, then removes it.
     */
    public final void dismiss() {
        View view = this.overlay;
        if (view == null) {
            return;
        }
        this.animating = true;
        view.animate().alpha(0.0f).setDuration(150L).withEndAction(this::hide).start();
    }
}
