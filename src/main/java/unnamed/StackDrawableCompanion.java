package unnamed;

/**
 * The companion object of CardStackDrawable; it holds nothing.
 */
public final class StackDrawableCompanion {
}
