/*
 * Singleton whose close resets the shared static counter to zero, so it can end a
 * try-with-resources block.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterScope implements AutoCloseable {
    public static final CounterScope instance = new CounterScope();
    public static final AtomicInteger counter = new AtomicInteger(0);

    @Override
    public final void close() {
        counter.set(0);
    }
}
