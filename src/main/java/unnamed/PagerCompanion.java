package unnamed;

/**
 * The companion object of WorkspacePagerAdapter. The adapter keeps no shared constants, so it
 * has no members.
 */
public final class PagerCompanion {
}
