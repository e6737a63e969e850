package unnamed;

/**
 * Companion object of AppDrawerAdapter; it holds no state and no members are called on it.
 */
public final class SortHelper {
}
