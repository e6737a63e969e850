package unnamed;

/**
 * Companion object of IconPackLoader; it holds no members.
 */
public final class IconPackCompanion {
}
