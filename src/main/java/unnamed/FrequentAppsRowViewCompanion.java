package unnamed;

/**
 * Companion object of FrequentAppsRowView; it holds no state and no members are called on it.
 */
public final class FrequentAppsRowViewCompanion {
}
