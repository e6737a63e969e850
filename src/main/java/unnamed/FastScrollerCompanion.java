package unnamed;

/**
 * Companion object of FastScrollerView; it holds no state and no members are called on it.
 */
public final class FastScrollerCompanion {
}
