package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

/**
 * How well a label matched a search query (see CoroutineLauncher.matchLabel): priority orders the
 * matches, lower first (0 the whole label, 1 a label prefix, 2 a word prefix, 3 a substring, 4 the
 * query's letters in order), and ranges are the matched character runs of the label, each an
 * IntRange with an inclusive end.
 */
public final class PriorityKey {
    public final int priority;
    public final List ranges;

    public PriorityKey(int priority, List ranges) {
        ranges.getClass();
        this.priority = priority;
        this.ranges = ranges;
    }

    /**
     * The matched runs, for bolding the label in the result.
     */
    public final List toHighlight() {
        return this.ranges;
    }

    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriorityKey)) {
            return false;
        }
        PriorityKey key = (PriorityKey) other;
        return this.priority == key.priority && this.ranges.equals(key.ranges);
    }

    @Override
    public final int hashCode() {
        return this.priority * 31 + this.ranges.hashCode();
    }

    @Override
    public final String toString() {
        return "MatchKey(priority=" + this.priority + ", ranges=" + this.ranges + ")";
    }

    static IntRange run(int start, int length) {
        return new IntRange(start, start + length - 1);
    }
}
