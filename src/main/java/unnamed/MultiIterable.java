package unnamed;

import java.util.Iterator;

// Iterable over one of several kinds of source; the kind tag selects how the source is iterated.
public final class MultiIterable implements Iterable, ChainedIterable {
    public final byte kind;
    public final Object source;

    public MultiIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new iterator. Any kind other than 0 or 1 takes the ArrayHolder path,
        // and a source of the wrong type throws on the cast.
        switch (this.kind) {
            case 0:
                return new IndexedIterator((Iterator) ((ValueSupplier) source).get());
            case 1:
                return new ElementIterator((ElementSource) source);
            default:
                return new ArrayIterator((ArrayHolder) source);
        }
    }

}
