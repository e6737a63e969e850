package unnamed;

/**
 * Subclass of RandomSource that adds no members, so it behaves exactly as RandomSource.
 */
public final class NoOpBehavior extends RandomSource {}
