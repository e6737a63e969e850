package unnamed;

/**
 * Shared static helpers that the app's code calls as SettingsCompanion.
 */
public final class SettingsCompanion {
}
