/*
 * View animation callback; only onVisibility is required, and the other hooks do nothing by
 * default.
 */
package unnamed;

import android.view.View;

public abstract class ViewAnimationCallback {
   public void onProgress( View view, float progress) {
   }

   public abstract void onVisibility( View view, int value);

   public void onAttach( View view) {
   }
}
