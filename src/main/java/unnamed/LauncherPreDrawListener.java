/*
 * Runs on each pre-draw pass of the launcher root view: when the activity is flagged hidden, it
 * clears the flag, reapplies the current preferences and may cancel that frame. Otherwise, and on
 * the following pass, it detaches itself and resets the counter to 0.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.solsavel.launcher.LauncherActivity;

public final class LauncherPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
   public final LauncherActivity activity;

   public LauncherPreDrawListener(LauncherActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onPreDraw() {
      LauncherActivity activity = this.activity;
      if (activity.hidden) {
         activity.hidden = false;
         activity.applyPrefs(((LauncherState)activity.getAppComponent().stateHolder.getValue()).prefs);
         int pageIndex = activity.currentPageIndex;
         // Skip up to two frames while the new preferences are applied
         if (pageIndex < 2) {
            activity.currentPageIndex = pageIndex + 1;
            // Returning false cancels this draw while the listener stays attached, so the next
            // pass reaches the removal below.
            return false;
         }
      }

      LauncherBinding binding = activity.binding;
      if (binding == null) {
         Checks.throwUninitialized("binding");
         throw null;
      }
      ViewTreeObserver observer = binding.root.getViewTreeObserver();
      observer.removeOnPreDrawListener(this);
      activity.currentPageIndex = 0;
      return true;
   }
}
