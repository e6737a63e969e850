package unnamed;

/**
 * Companion of the accent colours (ColorParserCompanion): reads a stored name, ignoring case; a
 * blank or unknown name gives BLUE. parse and fromName are the names its callers use.
 */
public final class ColorCompanion {
    public static ColorParserCompanion parse(String name) {
        return EnumNames.parse(ColorParserCompanion.values(), name, ColorParserCompanion.BLUE);
    }

    public static ColorParserCompanion fromName(String name) {
        return parse(name);
    }
}
