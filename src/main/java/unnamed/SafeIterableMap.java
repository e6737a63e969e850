/*
 * Keeps entries as a chain of ObserverNode from head to tail and walks them with
 * AscendingIterator. Every iterator it hands out is recorded as a key in a WeakHashMap, which does
 * not keep it alive once callers drop it. equals, hashCode and toString all walk the entries in
 * order through iterator(), so each call registers a new iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap implements Iterable {
    public ObserverNode head;
    public ObserverNode tail;
    public final WeakHashMap iterators = new WeakHashMap();
    /**
     * Entry count, compared first in equals as a quick rejection.
     */
    public int size = 0;


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = other.iterator();
        while (true) {
            AscendingIterator it = (AscendingIterator) iterator1;
            if (!it.hasNext()) {
                break;
            }
            AscendingIterator it2 = (AscendingIterator) iterator2;
            if (!it2.hasNext()) {
                break;
            }
            Map.Entry next1 = (Map.Entry) it.next();
            Object next2 = it2.next();
            // An entry must be null exactly when the other one is; otherwise the two must be equal
            // by Map.Entry.equals.
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // Both walks must end together, in addition to the size check above.
        return !((AscendingIterator) iterator1).hasNext() && !((AscendingIterator) iterator2).hasNext();
    }

    @Override
    public final int hashCode() {
        // Sum of entry hashes, so the result does not depend on order, whereas equals does.
        int h = 0;
        Iterator iterator1 = iterator();
        while (true) {
            AscendingIterator it = (AscendingIterator) iterator1;
            if (!it.hasNext()) {
                return h;
            }
            h += ((Map.Entry) it.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        ObserverNode head = this.head;
        ObserverNode tail = this.tail;
        AscendingIterator iterator = new AscendingIterator();
        // The iterator starts at head and records tail as its expected end.
        iterator.mExpectedEnd = tail;
        iterator.mNext = head;
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator iterator = iterator();
        while (true) {
            AscendingIterator it = (AscendingIterator) iterator;
            if (it.hasNext()) {
                sb.append(((Map.Entry) it.next()).toString());
                // A separator is added only when another entry follows, so a single entry prints
                // as [e].
                if (it.hasNext()) {
                    sb.append(", ");
                }
            } else {
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
