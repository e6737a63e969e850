/*
 * Runnable that tells each listener in a snapshot list either that initialization succeeded or
 * that it failed, depending on the state passed in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbacksNotifier implements Runnable {
    public final byte type; // 1 = onInitialized, otherwise onFailed
    public final ArrayList callbacks;

    public InitCallbacksNotifier(List citList, int loadState, Throwable error) {
        CompatBase.checkNotNull(citList, "initCallbacks cannot be null");
        // Copying the list means listeners added to or removed from the source afterwards don't
        // change who is notified.
        callbacks = new ArrayList(citList);
        // Only a narrowed value of 1 selects onInitialized. 2 leads to onFailed, while 257 narrows
        // to 1.
        type = (byte) loadState;
    }

    @Override
    public final void run() {
        ArrayList list = callbacks;
        int size = list.size();
        if (type != 1) {
            for (int i = 0; i < size; ++i) {
                ((InitListener) list.get(i)).onFailed();
            }
        } else {
            for (int i = 0; i < size; ++i) {
                ((InitListener) list.get(i)).onInitialized();
            }
        }
    }
}
