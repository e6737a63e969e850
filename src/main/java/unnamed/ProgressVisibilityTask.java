/*
 * A Runnable that shows or hides a ProgressIndicatorView: id 0 shows it, and any other id hides
 * it.
 */
package unnamed;

import android.view.View;
import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {
   public final byte $id;
   public final ProgressIndicatorView view;

   public ProgressVisibilityTask(ProgressIndicatorView view, byte id) {
      this.$id = id;
      this.view = view;
   }

   @Override
   public final void run() {
      byte id = this.$id;
      ProgressIndicatorView view = this.view;
      switch (id) {
         case 0:
            // The start time is recorded only when a minimum show duration applies.
            if (view.minShowDuration > 0) {
               view.showStartTime = SystemClock.uptimeMillis();
            }

            view.setVisibility(View.VISIBLE);
            return;
         default:
            ProgressDrawable drawable = (ProgressDrawable)view.getCurrentDrawable();
            drawable.changeVisibility(false, false, true);
            // The view turns invisible only if neither its progress drawable nor its indeterminate
            // drawable still reports visible after the hide call; showStartTime is reset to -1
            // either way.
            if ((view.getProgressDrawable() == null || !view.getProgressDrawable().isVisible())
               && (view.getIndeterminateDrawable() == null || !view.getIndeterminateDrawable().isVisible())) {
               view.setVisibility(View.INVISIBLE);
            }

            view.showStartTime = -1L;
      }
   }
}
