package unnamed;

/**
 * The companion object of PageIndicatorView. The indicator keeps no shared constants, so it has
 * no members.
 */
public final class PageIndicatorCompanion {
}
