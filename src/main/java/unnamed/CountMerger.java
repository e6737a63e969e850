package unnamed;

import java.util.function.BiFunction;

/**
 * Merge function of the search adapter's key counts: the counts add up (see CountSum).
 */
public final class CountMerger implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        return CountSum.INSTANCE.apply(first, second);
    }
}
