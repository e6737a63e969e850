package unnamed;

/**
 * Companion object of GestureHandler; it holds no members.
 */
public final class GestureHandlerCompanion {
}
