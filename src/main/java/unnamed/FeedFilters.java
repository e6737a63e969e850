package unnamed;

/**
 * Shared static helpers that the app's code calls as FeedFilters.
 */
public final class FeedFilters {
}
