/*
 * Adapts an ActionModeRef to the platform ActionMode through the support wrapper, and keeps a
 * typed reference to the mode it wraps.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/**
 * Renamed androidx.appcompat.view.SupportActionModeWrapper; wrappedMode is the mode it wraps.
 */
public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionModeRef wrappedMode;

    public ActionModeWrapper(Context context, ActionModeRef wrappedMode) {
        super(context, wrappedMode);
        this.wrappedMode = wrappedMode;
    }
}
