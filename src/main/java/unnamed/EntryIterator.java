package unnamed;

import java.util.List;

/**
 * ChildIterator over an enum's entries (kind 0, a read-only list) under the name the name lookups
 * declare; CoreUtils.combine hands it out.
 */
public final class EntryIterator extends ChildIterator {
    public EntryIterator(List entries, byte kind) {
        super(entries, kind);
    }
}
