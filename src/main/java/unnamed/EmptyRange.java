/*
 * Shared empty sequence: asking for an element at any index returns the same EMPTY instance, and
 * iteration returns the iterator held in jy.b.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyRange implements ItemIterable, IterableSource {
    public static final EmptyRange EMPTY = new EmptyRange();

    @Override // unnamed.ItemIterable
    public final ItemIterable elementAt(int index) {
        return EMPTY;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return jy.b;
    }
}
