package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;

import com.solsavel.launcher.notification.SupernovaNotificationListener;

import java.util.List;

import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Follows the active media sessions for the feed's media card: the session that plays (else the
 * first one) is watched through a controller callback, and state holds its MediaState (title,
 * artist, artwork, playing) or null when there is none. The feed panel registers and drops the
 * session listener (it needs notification listener access).
 */
public final class MediaSessionTracker {
    public final Context context;
    public boolean active;
    public MediaSessionManager sessionManager;
    public MediaController controller;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableStateFlow state = CoroutineLauncher.mutableStateFlow(null);
    public final SessionsChangedListener sessionsListener = new SessionsChangedListener(this);
    public final MediaController.Callback controllerCallback = new MediaController.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackState playbackState) {
            publish();
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            publish();
        }

        @Override
        public void onSessionDestroyed() {
            MediaSessionManager manager = sessionManager;
            if (manager != null) {
                try {
                    onSessionsChanged(manager.getActiveSessions(listenerComponent.getValue()));
                    return;
                } catch (Throwable ignored) {
                }
            }
            onSessionsChanged(null);
        }
    };
    /**
     * The notification listener's component, which getActiveSessions needs.
     */
    public final Lazy<ComponentName> listenerComponent;

    public MediaSessionTracker(Context context) {
        context.getClass();
        this.context = context;
        this.listenerComponent = kotlin.LazyKt.lazy(() -> new ComponentName(context, SupernovaNotificationListener.class));
    }

    /**
     * Switches to the playing session (or the first one) of controllers; null or an empty list
     * clears the state.
     */
    public final void onSessionsChanged(List<MediaController> controllers) {
        MediaController next = null;
        if (controllers != null) {
            for (MediaController candidate : controllers) {
                if (isPlaying(candidate)) {
                    next = candidate;
                    break;
                }
            }
            if (next == null && !controllers.isEmpty()) {
                next = controllers.get(0);
            }
        }
        MediaController current = this.controller;
        boolean same = current != null && next != null && current.getSessionToken().equals(next.getSessionToken());
        if (!same) {
            if (current != null) {
                try {
                    current.unregisterCallback(this.controllerCallback);
                } catch (Throwable ignored) {
                }
            }
            this.controller = next;
            if (next != null) {
                next.registerCallback(this.controllerCallback, this.handler);
            }
        }
        publish();
    }

    /**
     * Writes the watched session's MediaState into state, or null when there is no session or it
     * has no title.
     */
    public final void publish() {
        MediaController current = this.controller;
        if (current == null) {
            this.state.setValue(null);
            return;
        }
        MediaMetadata metadata = current.getMetadata();
        String title = metadata != null ? metadata.getString(MediaMetadata.METADATA_KEY_TITLE) : null;
        if (title == null || title.isEmpty()) {
            this.state.setValue(null);
            return;
        }
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        if (artist == null) {
            artist = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST);
        }
        Bitmap artwork = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
        if (artwork == null) {
            artwork = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        }
        this.state.setValue(new MediaState(title, artist != null ? artist : "", artwork, isPlaying(current), current));
    }

    public static boolean isPlaying(MediaController controller) {
        PlaybackState playbackState = controller.getPlaybackState();
        return playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING;
    }
}
