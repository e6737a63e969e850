package unnamed;

/**
 * The two tabs of the settings screen. The tab's name() is saved in the instance state under
 * "settings_tab", so the constant names are part of the saved state.
 */
public enum SettingsTab {
    SETTINGS,
    STYLE
}
