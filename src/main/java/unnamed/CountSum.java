/*
 * Sums two boxed Integer counts through one shared stateless instance.
 */
package unnamed;

import java.util.function.BiFunction;

/**
 * Adds two counts (Integer::sum), for Map.merge.
 */
public final class CountSum implements BiFunction {
    public static final CountSum INSTANCE = new CountSum();

    @Override
    public final Object apply(Object first, Object second) {
        // Non-Integer arguments throw ClassCastException, and null ones throw NullPointerException
        // on unboxing.
        return ((Integer) first) + ((Integer) second);
    }
}
