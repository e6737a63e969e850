/*
 * Deferred touch action for a TouchForwarder, chosen by kind. Kind 0 only asks the source view's
 * parent to stop intercepting touches. Other kinds try to start forwarding and, if that succeeds,
 * cancel the source view's own gesture and mark the forwarder as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
   public final byte kind;
   public final TouchForwarder touchView;

   public LongPressRunnable(TouchForwarder touchView, byte kind) {
      this.kind = kind;
      this.touchView = touchView;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      TouchForwarder forwarder = this.touchView;
      if (kind != 0) {
         // Clears the forwarder's pending callbacks before deciding whether to forward.
         forwarder.clearCallbacks();
         View source = forwarder.sourceView;
         // Forwarding starts only for an enabled source that is not long-clickable, and only if
         // onForwardingStarted agrees.
         if (source.isEnabled() && !source.isLongClickable()) {
            if (forwarder.onForwardingStarted()) {
               source.getParent().requestDisallowInterceptTouchEvent(true);
               long now = SystemClock.uptimeMillis();
               // Cancel the gesture on the source view now that events are forwarded.
               MotionEvent cancel = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
               source.onTouchEvent(cancel);
               // An event from obtain goes back to the pool once the source has seen it.
               cancel.recycle();
               // The flag is set only after the cancel has been delivered; nothing changes when
               // any check fails.
               forwarder.forwarding = true;
            }
         }
      } else {
         View source = forwarder.sourceView;
         ViewParent parent = source.getParent();
         // The parent may be null when the view is detached; in that case nothing happens.
         if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
         }
      }
   }
}
