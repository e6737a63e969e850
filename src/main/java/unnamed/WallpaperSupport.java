package unnamed;

import android.os.Build;

/**
 * Whether the system can zoom the wallpaper (WallpaperManager.setWallpaperZoomOut, API 30), which
 * the wallpaper zoom setting needs.
 */
public final class WallpaperSupport {
    private WallpaperSupport() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
