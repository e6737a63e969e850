/*
 * Static pass-throughs to Android platform calls for tracing, building Insets and registering an
 * Activity's lifecycle callbacks. Callers use these instead of calling the platform directly.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Trace;

public abstract class CompatHelper2 {
    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    /**
     * Returns the same value as isTraceEnabled, because both query Trace.isEnabled.
     */
    public static boolean isTraceActive() {
        return Trace.isEnabled();
    }

    public static Insets insetsOf(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static final void registerLifecycleCallbacks(Activity activity, android.app.Application.ActivityLifecycleCallbacks activityPostTracker) {
        activity.registerActivityLifecycleCallbacks(activityPostTracker);
    }
}
