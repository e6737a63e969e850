package unnamed;

/**
 * Companion object of SearchAdapter; it holds no state and no members are called on it.
 */
public final class SearchRowCompanion {
}
