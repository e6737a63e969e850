package unnamed;

/**
 * Companion object of ContactSearchSource; it holds no state and no members are called on it.
 */
public final class ContactSearchSourceCompanion {
}
