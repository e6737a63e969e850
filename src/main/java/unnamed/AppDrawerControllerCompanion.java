package unnamed;

/**
 * Companion object of AppDrawerController; it holds no state and no members are called on it.
 */
public final class AppDrawerControllerCompanion {
}
