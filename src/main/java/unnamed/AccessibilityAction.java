/*
 * Adds a labelled click action to a view's accessibility node info, on top of the data the
 * original delegate sets.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class AccessibilityAction extends AccessibilityDelegateBase {
   public final ViewCommandAction action;

   public AccessibilityAction( Context context, int labelRes) {
      super();
      String label = context.getString(labelRes);
      // 16 is the id of the click action
      this.action = new ViewCommandAction(16, label);
   }

   @Override
   public void onInitializeNodeInfo( View view, NodeInfoWrapper info) {
      // Delegating first keeps the view's default node data before the extra action is appended.
      this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info.info);
      info.addAction(this.action);
   }
}
