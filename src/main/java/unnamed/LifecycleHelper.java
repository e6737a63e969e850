/*
 * Helpers that pass a lifecycle event to an Activity's own registry, and that attach a tagged
 * reporting fragment to an Activity only once.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {


    /**
     * The event is dropped without error when the activity is not a LifecycleOwner or its registry
     * is null.
     */
    public static void dispatchLifecycleEvent(Activity activity, LifecycleEvent eventMode) {
        if (activity instanceof LifecycleOwner) {
            LifecycleRegistry registry = ((LifecycleOwner) activity).getLifecycle();
            if (registry != null) {
                registry.handleLifecycleEvent(eventMode);
            }
        }
    }

    public static void installLifecycleFragment(Activity activity) {
        // Register lifecycle callbacks for Android Q.
        if (Build.VERSION.SDK_INT >= 29) {
            ActivityConstants.LifecycleCallbacks.Companion.getClass();
            // Unlike the fragment, these callbacks are registered again on every call.
            activity.registerActivityLifecycleCallbacks(new ActivityConstants.LifecycleCallbacks());
        }
        FragmentManager manager = activity.getFragmentManager();
        // Looking up the tag first stops repeated calls from adding a second fragment.
        // executePendingTransactions makes the add take effect at once, so the next lookup finds
        // it.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction().add(new ActivityConstants(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            manager.executePendingTransactions();
        }
    }

}
