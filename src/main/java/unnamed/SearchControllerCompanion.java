package unnamed;

/**
 * Companion object of SearchController; it holds no state and no members are called on it.
 */
public final class SearchControllerCompanion {
}
