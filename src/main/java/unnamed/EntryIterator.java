package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Walks a list of entries (an enum's entries) in order; CoreUtils.combine hands it out for the
 * name lookups.
 */
public final class EntryIterator implements Iterator {
    private final Iterator entries;
    public final byte kind;

    public EntryIterator(List entries, byte kind) {
        this.entries = entries.iterator();
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public final Object next() {
        return this.entries.next();
    }
}
