package unnamed;

/**
 * Shared static helpers that the app's code calls as LauncherCompanion.
 */
public final class LauncherCompanion {
}
