package unnamed;

/**
 * Companion object of SettingsPreviewView; it holds no members.
 */
public final class SettingsPreviewCompanion {
}
