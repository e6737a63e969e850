/*
 * Content frame for a popup panel owned by an ActionBarView. Key events go first to the popup's
 * handleKeyEvent. A touch that goes down outside the frame closes panel 0. Background resources
 * are loaded through LauncherUtils2.loadDrawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentLayout extends ContentFrameLayout {
   public final ActionBarView popup;

   public PopupContentLayout(ActionBarView popup, ThemedContext context) {
      super(context);
      this.popup = popup;
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // Returns true without dispatching when the popup handles the key; only unhandled keys reach
      // the normal view dispatch.
      return this.popup.handleKeyEvent(event) ? true : super.dispatchKeyEvent(event);
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      // Stays true for a down outside the frame, so this layout takes that touch and its children
      // never see it.
      boolean intercepted = true;
      // Action 0 is ACTION_DOWN; later events in the gesture use the normal interception.
      if (event.getAction() == 0) {
         int x = (int)event.getX();
         int y = (int)event.getY();
         // Allows 5 pixels of slack on each side. With width 300, x from -5 to 305 still counts as
         // inside.
         if (x >= -5 && y >= -5 && x <= this.getWidth() + 5 && y <= this.getHeight() + 5) {
            intercepted = super.onInterceptTouchEvent(event);
         } else {
            // A touch outside the panel closes it.
            ActionBarView popup = this.popup;
            // Closes the panel for feature 0, passing true to closePanel.
            popup.closePanel(popup.getPanelState(0), true);
         }
      } else {
         intercepted = super.onInterceptTouchEvent(event);
      }

      return intercepted;
   }

   @Override
   public final void setBackgroundResource(int resId) {
      Context context = this.getContext();
      // Loads the drawable through LauncherUtils2 rather than the standard resource call.
      Drawable drawable = LauncherUtils2.loadDrawable(context, resId);
      this.setBackgroundDrawable(drawable);
   }
}
