package unnamed;

/**
 * Companion object of AppAction; it holds no members.
 */
public final class ActionCompanion {
}
