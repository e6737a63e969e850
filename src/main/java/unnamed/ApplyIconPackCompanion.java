package unnamed;

/**
 * Companion object of ApplyIconPackActivity; it holds no members.
 */
public final class ApplyIconPackCompanion {
}
