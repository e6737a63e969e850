package unnamed;

/**
 * Companion of TabPosition: reads the stored name; a null, blank or unknown name gives TOP.
 */
public final class TabPositionCompanion {
    public static TabPosition parse(String name) {
        return EnumNames.parse(TabPosition.values(), name, TabPosition.TOP);
    }
}
