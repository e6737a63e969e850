/*
 * Per-activity callback, registered before each activity is created, that writes into the shared
 * ProcessLifecycle counters. A post-resume is forwarded as is, and a post-start bumps
 * startedCount, which can re-send the process-level ON_START.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleTracker$PostListener extends ActivityCallbacks {
    final ProcessLifecycle tracker;

    public ActivityLifecycleTracker$PostListener(ProcessLifecycle processLifecycle) {
        this.tracker = processLifecycle;
    }

    @Override // unnamed.ActivityCallbacks
    public void onActivityPostResumed(Activity activity) {
        this.tracker.dispatchPostResumed();
    }

    @Override // unnamed.ActivityCallbacks
    public void onActivityPostStarted(Activity activity) {
        ProcessLifecycle processLifecycle = this.tracker;
        int count = processLifecycle.startedCount + 1;
        processLifecycle.startedCount = count;
        // Only the first started activity (count 0 to 1) after an ON_STOP was sent emits ON_START;
        // clearing stopDispatched keeps further starts from repeating it.
        if (count == 1 && processLifecycle.stopDispatched) {
            processLifecycle.registry.handleLifecycleEvent(LifecycleEvent.ON_START);
            processLifecycle.stopDispatched = false;
        }
    }
}
