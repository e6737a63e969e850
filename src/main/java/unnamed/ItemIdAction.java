package unnamed;

import android.view.View;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.ArrayList;

/**
 * An action on the launcher item with the given id, run once the activity dispatches it. Kind 3
 * (the only kind callers build) points the user at the item after a pick finished for it: every
 * view showing the item, on the workspace pages or in the dock, pulses once.
 */
public final class ItemIdAction implements Runnable {
    public final LauncherActivity activity;
    public final String itemId;
    public final byte kind;

    public ItemIdAction(LauncherActivity activity, String itemId, byte kind) {
        this.activity = activity;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DragController drag = this.activity.drag;
        // Before onCreate has built the drag controller there are no item views to point at.
        if (drag == null) {
            return;
        }
        LauncherPrefs prefs = ((LauncherState) this.activity.getViewModel().getStateHolder().getValue()).prefs;
        ArrayList views = drag.findViewsForItem(this.itemId);
        for (Object found : views) {
            // The same pulse the workspace uses: LaunchTask kind 2 scales the view up to 1.18 and
            // back, with no duration under reduce motion.
            new LaunchTask(this.itemId, prefs, (byte) 2).invoke(Integer.valueOf(0), (View) found);
        }
    }
}
