package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Base of the undo snackbar: Material's BaseTransientBottomBar.
 */
public abstract class SnackbarHost extends BaseTransientBottomBar<SnackbarHost> {
    protected SnackbarHost(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }

    /** Open to the package, so the action's click listener can report DISMISS_EVENT_ACTION (1). */
    @Override
    protected void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }

    /**
     * Handler on the main thread, for posting show and timeout messages.
     */
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
}
