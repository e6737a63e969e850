package unnamed;

/**
 * The chips of the desktop search bar (the chips list of DesktopSearchBarConfig, stored by name):
 * voice input, the assistant, today's date, the Play Store and the app drawer.
 */
public enum SearchBarChip {
    VOICE,
    ASSISTANT,
    DATE,
    PLAY_STORE,
    DRAWER;

    /**
     * The chip stored under name, ignoring case and blanks; null for an unknown name.
     */
    public static SearchBarChip fromValue(String name) {
        return EnumNames.parse(values(), name, null);
    }
}
