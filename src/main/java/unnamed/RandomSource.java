/*
 * Supplies randomness backed by the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends RandomProvider
{
    /**
     * Each thread gets its own generator, so the returned Random should not be handed to other
     * threads.
     */
    public Random newRandom() {
        final ThreadLocalRandom current = ThreadLocalRandom.current();
        current.getClass();
        return current;
    }

    public RandomSource() {
        super(0);
    }
}
