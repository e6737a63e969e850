/*
 * Broadcast receiver that answers any intent it gets by calling onUnregister on the
 * ReceiverController given at construction, without reading the context or the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CallbackReceiver extends BroadcastReceiver {
    public final ReceiverController owner;

    public CallbackReceiver(ReceiverController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.onUnregister();
    }


}
