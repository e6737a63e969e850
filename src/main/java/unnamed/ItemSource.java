package unnamed;

/**
 * The surface a settings section (and its preview) belongs to. SettingsPreviewRenderer and
 * EnumSwitchMaps switch on ordinal(), so the order is fixed.
 */
public enum ItemSource {
    HOME,
    ICON_ROW,
    DOCK,
    FOLDER,
    DRAWER,
    SEARCH
}
