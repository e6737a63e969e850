package unnamed;

/**
 * Companion of MenuStyle: reads the stored value; a blank or unknown one gives BLOCK.
 */
public final class MenuStyleCompanion {
    public static MenuStyle fromValue(String value) {
        return EnumNames.parse(MenuStyle.values(), value, MenuStyle.BLOCK);
    }
}
