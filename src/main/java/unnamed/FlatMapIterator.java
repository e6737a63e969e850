/*
 * Lazy flattening iterator. Each outer element is passed to the switchIterable's transform, the
 * result is turned into an iterator, and that iterator's elements are returned before the next
 * outer element is used. A one-byte state caches whether the next element is ready, so hasNext can
 * be called repeatedly without advancing. Removal is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatMapIterator implements Iterator, ChainedIterable {
    public final Iterator outerIterator;
    public Iterator currentIterator;
    // 0: not computed yet, 1: next element ready, 2: exhausted
    public byte state;
    public final SwitchIterable switchIterable;

    public FlatMapIterator(SwitchIterable switchIterable) {
        this.switchIterable = switchIterable;
        this.outerIterator = new ItemSequenceIterator((ItemSequence) switchIterable.source);
    }

    /**
     * Finds the next non-empty inner iterator, skipping outer elements whose inner iterator is
     * empty. For example, an outer sequence [a, b] that maps to [] and [x] yields only x.
     */
    public final boolean advance() {
        Iterator iterator = this.currentIterator;
        if (iterator != null && iterator.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        while (this.outerIterator.hasNext()) {
            Iterator iterator2 = (Iterator) IteratorFunctionReference.ITERATOR.convert(((RowClickListener) this.switchIterable.transform).invoke(this.outerIterator.next()));
            if (iterator2.hasNext()) {
                this.currentIterator = iterator2;
                this.state = (byte) 1;
                return true;
            }
        }
        // Once exhausted, state 2 makes every later hasNext return false and every next throw,
        // without touching the outer iterator again.
        this.state = (byte) 2;
        this.currentIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state == 1) {
            return true;
        }
        if (state == 2) {
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        byte state = this.state;
        if (state == 2) {
            throw new NoSuchElementException();
        }
        if (state == 0 && !advance()) {
            throw new NoSuchElementException();
        }
        // Resetting to 0 makes the next hasNext check again, because taking this element may drain
        // the current inner iterator.
        this.state = (byte) 0;
        Iterator iterator = this.currentIterator;
        return iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
