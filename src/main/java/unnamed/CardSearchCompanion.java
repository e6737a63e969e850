package unnamed;

/**
 * Companion object of CardSearchProvider; it holds no state and no members are called on it.
 */
public final class CardSearchCompanion {
}
