package unnamed;

/**
 * Companion object of SettingsAdapter; it holds no members.
 */
public final class AdapterCompanion {
}
