package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The launcher's icons themed with the wallpaper colours (LauncherActivity.getThemedCache), keyed
 * by item. WallpaperColorsListener clears the entries when the wallpaper changes and then calls
 * notifyChanged, which runs each listener so views redraw with the new colours.
 */
public final class ThemedCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public final void notifyChanged() {
        for (Object listener : this.listeners) {
            ((Runnable) listener).run();
        }
    }
}
