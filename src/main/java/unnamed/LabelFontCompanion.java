package unnamed;

/**
 * Companion of LabelFont: reads the stored name; a blank or unknown name gives DEFAULT.
 */
public final class LabelFontCompanion {
    public static LabelFont fromKey(String name) {
        return EnumNames.parse(LabelFont.values(), name, LabelFont.DEFAULT);
    }
}
