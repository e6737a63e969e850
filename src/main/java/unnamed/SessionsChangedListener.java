/*
 * Bridges the system's active-session callback to one tracker and adds nothing of its own: no
 * filtering and no state beyond that tracker.
 */
package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import java.util.List;

/**
 * Passes the system's active media sessions on to its MediaSessionTracker.
 */
public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final MediaSessionTracker tracker;

    public SessionsChangedListener(MediaSessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActiveSessionsChanged(List<MediaController> controllers) {
        // The controller list goes on exactly as received, neither filtered nor copied.
        this.tracker.onSessionsChanged(controllers);
    }
}
