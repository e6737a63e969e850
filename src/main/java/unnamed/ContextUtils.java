package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Context helpers: the lifecycle scope of an activity passed as a Context, and a permission check.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The lifecycle coroutine scope of context, which must be a LifecycleOwner (an activity). */
    public static LifecycleCoroutineScope lifecycleScope(Context context) {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
