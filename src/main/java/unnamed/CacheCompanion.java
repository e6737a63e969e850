package unnamed;

/**
 * Companion object of IconCache; it holds no members.
 */
public final class CacheCompanion {
}
