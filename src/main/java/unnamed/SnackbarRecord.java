package unnamed;

import java.lang.ref.WeakReference;

/**
 * A record in ConditionViewBinding's message queue: a weak reference to its callback, how long it
 * shows (ms, or -1 short, -2 until dismissed) and whether its timeout is paused.
 */
public final class SnackbarRecord {
    public final WeakReference callbackRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callbackRef = new WeakReference(callback);
        this.duration = duration;
    }
}
