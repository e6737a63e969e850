package unnamed;

/**
 * Companion of FeedDrawerController; it holds no members.
 */
public final class FeedDrawerCompanion {
}
