/*
 * An iterable that pairs a ValueSupplier with a Transformer; each iterator() call returns a new
 * SequenceIterator built over this object.
 */
package unnamed;

import java.util.Iterator;

public final class MappedSequence implements ItemIterable {

    public final ValueSupplier source;
    public final Transformer transform;

    public MappedSequence(ValueSupplier ts, Transformer lVar) {
        source = ts;
        transform = lVar;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
