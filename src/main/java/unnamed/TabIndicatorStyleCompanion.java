package unnamed;

/**
 * Companion of TabIndicatorStyle: reads the stored name; a null, blank or unknown name gives LINE.
 */
public final class TabIndicatorStyleCompanion {
    public static TabIndicatorStyle parse(String name) {
        return EnumNames.parse(TabIndicatorStyle.values(), name, TabIndicatorStyle.LINE);
    }
}
