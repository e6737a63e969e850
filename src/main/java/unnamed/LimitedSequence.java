/*
 * Wraps a source sequence with a fixed count, which the constructor checks. Iteration goes through
 * IndexedIterator, and drop defers to the standard sequence drop.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.SequencesKt;

public final class LimitedSequence implements ItemIterable, SlicingSequence {
    public final InvertibleSequence source;
    public final int count;

    /**
     * A negative count fails, for example -2 gives "count must be non-negative, but was -2.".
     */
    public LimitedSequence(InvertibleSequence invertibleSequence, int i) {
        this.source = invertibleSequence;
        this.count = i;
        if (i < 0) {
            StringBuilder reason = new StringBuilder();
            reason.append("count must be non-negative, but was ");
            reason.append(i);
            reason.append('.');
            throw new IllegalArgumentException(reason.toString().toString());
        }
    }

    @Override
    public final ItemIterable drop(int i) {
        // Dropping count or more leaves nothing; fewer skips i of the count items.
        return i >= this.count ? EmptyRange.EMPTY : SequencesKt.drop(this, i);
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this);
    }
}
