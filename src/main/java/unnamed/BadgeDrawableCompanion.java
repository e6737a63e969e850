package unnamed;

/**
 * Companion of BadgeDrawable; it holds no members.
 */
public final class BadgeDrawableCompanion {
}
