/*
 * Reacts to touch exploration being switched on. When the behavior's j field equals 1, it calls w
 * on the view for kind 0, treating the behavior as a HideBottomViewOnScrollBehavior. For any other
 * kind it calls x, treating the behavior as a HideViewOnScrollBehavior. Turning touch exploration
 * off does nothing.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final byte kind;
   /**
    * Its runtime class must match kind, since onTouchExplorationStateChanged casts it without
    * checking.
    */
   public final BehaviorHolder behavior;
   public final View view;

   public TouchExplorationListener(BehaviorHolder behavior, View view, byte kind) {
      this.kind = kind;
      this.behavior = behavior;
      this.view = view;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      byte kind = this.kind;
      View view = this.view;
      BehaviorHolder behavior = this.behavior;
      switch (kind) {
         case 0: {
            HideBottomViewOnScrollBehavior viewBehavior = (HideBottomViewOnScrollBehavior)behavior;
            if (enabled && viewBehavior.j == 1) {
               viewBehavior.w(view);
            }
            break;
         }
         default: {
            HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior)behavior;
            if (enabled && viewBehavior.j == 1) {
               viewBehavior.x(view);
            }
         }
      }
   }
}
