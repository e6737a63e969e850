package unnamed;

/**
 * Companion object of ShortcutSearchProvider; it holds no state and no members are called on it.
 */
public final class ShortcutSearchCompanion {
}
