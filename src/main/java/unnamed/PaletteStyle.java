package unnamed;

/**
 * Where the theme's palette comes from (the palette source setting): the system accent, the
 * wallpaper's main colour, or the custom seed colour.
 */
public enum PaletteStyle {
    SYSTEM,
    WALLPAPER,
    CUSTOM;

    /** The style stored under name; an unknown or missing name gives SYSTEM. */
    public static PaletteStyle fromName(String name) {
        for (PaletteStyle style : values()) {
            if (style.name().equals(name)) {
                return style;
            }
        }
        return SYSTEM;
    }
}
