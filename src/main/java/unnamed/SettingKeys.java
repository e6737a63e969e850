package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * The launcher's whole-number setting keys in its DataStore. A key's name is the serial name of
 * the LauncherPrefs setting it feeds where LauncherPrefs has one (rows, columns, dockSize...).
 */
public final class SettingKeys {
    public static final Preferences.Key<Integer> DEFAULT_PAGE = PreferencesKeys.intKey("defaultPage");
    /** Percent, 0 to 100. */
    public static final Preferences.Key<Integer> BACKGROUND_OPACITY = PreferencesKeys.intKey("backgroundOpacity");
    /** Dock slots, 3 to 12. */
    public static final Preferences.Key<Integer> DOCK_SIZE = PreferencesKeys.intKey("dockSize");
    /** An ARGB colour; the named accent (LauncherUtils2.accentColorKey) is a separate entry. */
    public static final Preferences.Key<Integer> ACCENT_COLOR = PreferencesKeys.intKey("accentColorArgb");
    /** An ARGB colour. */
    public static final Preferences.Key<Integer> TEXT_COLOR = PreferencesKeys.intKey("textColor");
    /** 1 to 3. */
    public static final Preferences.Key<Integer> LABEL_LINES = PreferencesKeys.intKey("labelLines");
    /** dp, 0 to 12. */
    public static final Preferences.Key<Integer> ICON_PADDING = PreferencesKeys.intKey("iconPadding");
    /** dp, 0 to 20. */
    public static final Preferences.Key<Integer> ITEM_SPACING = PreferencesKeys.intKey("itemSpacing");
    /** 1 to 3. */
    public static final Preferences.Key<Integer> SCROLL_SPEED = PreferencesKeys.intKey("scrollSpeed");
    /** 0 to 10. */
    public static final Preferences.Key<Integer> BLUR_RADIUS = PreferencesKeys.intKey("blurRadius");
    /** Desktop grid rows, 2 to 20. */
    public static final Preferences.Key<Integer> GRID_ROWS = PreferencesKeys.intKey("rows");
    /** Desktop grid columns, 2 to 20. */
    public static final Preferences.Key<Integer> GRID_COLUMNS = PreferencesKeys.intKey("columns");
    /** sp, 9 to 18. */
    public static final Preferences.Key<Integer> LABEL_TEXT_SIZE = PreferencesKeys.intKey("labelSize");
    /** dp, 0 to 32. */
    public static final Preferences.Key<Integer> CORNER_RADIUS = PreferencesKeys.intKey("cornerRadius");
    /** dp, 0 to 24. */
    public static final Preferences.Key<Integer> EDGE_MARGIN = PreferencesKeys.intKey("edgeMargin");

    private SettingKeys() {
    }
}
