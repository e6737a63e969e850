/*
 * Reacts to wallpaper color changes by dropping cached theme colors and rebuilding what is shown.
 * It bumps the shared theme version and clears the color caches on the activity, app drawer, panel
 * and both panel views, and feed drawer. It then reapplies preferences, rebinds the panel content,
 * refreshes an open feed, empties the themed cache and notifies it.
 */
package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;
import com.solsavel.launcher.ui.theme.ThemeFactory;

public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
   public final LauncherActivity activity;

   public WallpaperColorsListener(LauncherActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onColorsChanged( WallpaperColors colors,  int which) {
      LauncherActivity activity = this.activity;
      // Only a change of the system wallpaper invalidates the cached theme colors
      if ((which & 1) != 0) {
         // Caches are cleared before applyPrefs so the reapplied preferences cannot reuse old
         // colors.
         ThemeFactory.version++;
         activity.cachedColors = null;
         activity.cachedScheme = null;
         activity.applyPrefs(((LauncherState)activity.getAppComponent().stateHolder.getValue()).prefs);
         AppDrawerController appDrawer = activity.drawer;
         // Each part may not exist yet, so each one is null-checked and skipped when absent.
         if (appDrawer != null) {
            appDrawer.cachedColors = null;
            appDrawer.applyPrefs(((LauncherState)appDrawer.dataSource.stateHolder.getValue()).prefs);
         }
         PanelController panel = activity.panel;
         if (panel != null) {
            panel.cachedColors = null;
            PanelView primaryView = panel.primaryView;
            if (primaryView != null) {
               primaryView.cachedColors = null;
            }
            PanelView secondaryView = panel.secondaryView;
            if (secondaryView != null) {
               secondaryView.cachedColors = null;
            }
            PanelContent content = panel.content;
            if (content != null) {
               // Rebinding the current content redraws the panel with fresh colors; when there is
               // no content, nothing is bound.
               panel.bind(content);
            }
         }
         FeedDrawerController feedDrawer = activity.feed;
         if (feedDrawer != null) {
            feedDrawer.cachedColors = null;
            // A closed feed only loses its cached colors and is not refreshed here.
            if (feedDrawer.isOpen) {
               feedDrawer.refreshContent();
            }
         }
         ThemedCache cache = activity.getThemedCache();
         // The themed cache is emptied last, after every controller above has been reset, and then
         // notified.
         cache.entries.clear();
         cache.notifyChanged();
      }
   }
}
