/*
 * Consumes a TypefaceResult in one of two modes chosen by kind. Kind 0 applies it to a
 * MultiViewHolder target and uses TypefaceResult(-3) in place of null. Any other kind treats the
 * target as a String key and passes the result to every consumer queued under that key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultConsumer implements ValueConsumer {
    public final byte kind;
    public final Object target;

    public ResultConsumer(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        Object obj2;
        switch (this.kind) {
            case 0:
                TypefaceResult typefaceResult = (TypefaceResult) obj;
                if (typefaceResult == null) {
                    typefaceResult = new TypefaceResult(-3);
                }
                ((MultiViewHolder) this.target).applyTypeface(typefaceResult);
                break;
            default:
                TypefaceResult typefaceResult2 = (TypefaceResult) obj;
                obj2 = PendingCallbacks.lock;
                // The queue is removed while the lock is held, but its consumers run after the
                // lock is released; a missing key means nothing is queued, and the result is
                // dropped.
                synchronized (obj2) {
                    KeyedMap pendingMap = PendingCallbacks.pending;
                    arrayList = (ArrayList) pendingMap.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    pendingMap.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(typefaceResult2);
                }
                break;
        }
    }
}
