/*
 * Application-wide activity callbacks that keep the shared ProcessLifecycle counters, paired with
 * a per-activity PostListener. A pre-create registers that listener, which counts starts. A pause
 * counts resumed activities down and schedules delayedStop when none are left, and a stop counts
 * started activities down and may emit ON_STOP. Below API 29 the process listener is handed to a
 * tagged fragment on each activity instead.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends ActivityCallbacks {
    final ProcessLifecycle tracker;

    public ActivityLifecycleTracker(ProcessLifecycle processLifecycle) {
        this.tracker = processLifecycle;
    }

    @Override // unnamed.ActivityCallbacks
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        // Each activity gets its own PostListener, but all of them write to the same tracker, so
        // counts stay process-wide.
        LifecycleCallbacksCompat.registerLifecycleCallbacks(activity, new ActivityLifecycleTracker$PostListener(this.tracker));
    }

    @Override // unnamed.ActivityCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Pre-create callbacks are only delivered from API 29, so older versions get the listener
        // through the fragment path instead.
        if (Build.VERSION.SDK_INT < 29) {
            // the value is unused; the read initializes ActivityConstants
            int marker = ActivityConstants.initMarker;
            // The tagged fragment must already be attached and be an ActivityConstants, since the
            // result is cast and written without a null check.
            Fragment fragmentByTag = activity.getFragmentManager()
                    .findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            ((ActivityConstants) fragmentByTag).processListener = this.tracker.listener;
        }
    }

    @Override // unnamed.ActivityCallbacks
    public void onActivityPaused(Activity activity) {
        ProcessLifecycle processLifecycle = this.tracker;
        int count = processLifecycle.resumedCount - 1;
        processLifecycle.resumedCount = count;
        if (count == 0) {
            Handler handler = processLifecycle.handler;
            // Only the last resumed activity pausing (count reaching 0) posts delayedStop, which
            // runs 700 ms later on the tracker's handler.
            handler.postDelayed(processLifecycle.delayedStop, 700L);
        }
    }

    @Override // unnamed.ActivityCallbacks
    public void onActivityStopped(Activity activity) {
        ProcessLifecycle processLifecycle = this.tracker;
        int count = processLifecycle.startedCount - 1;
        processLifecycle.startedCount = count;
        // ON_STOP is sent only when no activity is started and dispatchPending is set;
        // stopDispatched then lets the next start re-emit ON_START.
        if (count == 0 && processLifecycle.dispatchPending) {
            processLifecycle.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processLifecycle.stopDispatched = true;
        }
    }
}
