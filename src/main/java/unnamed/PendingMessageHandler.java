/*
 * Accepts only messages whose what is 0: under the owner's lock it passes the record to postToast
 * when that record is still current or pending, and drops stale ones.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class PendingMessageHandler implements Handler.Callback {
   public final ConditionViewBinding owner;

   public PendingMessageHandler(ConditionViewBinding owner) {
      this.owner = owner;
   }

   @Override
   public final boolean handleMessage(Message message) {
      // Returning false lets the Handler's own handleMessage take other codes.
      if (message.what != 0) {
         return false;
      } else {
         ConditionViewBinding owner = this.owner;
         SnackbarRecord record = (SnackbarRecord) message.obj;
         synchronized (owner.lock) {
            if (owner.current == record || owner.pending == record) {
               owner.postToast(record, 2);
            }

            return true;
         }
      }
   }
}
