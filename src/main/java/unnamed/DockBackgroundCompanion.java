package unnamed;

/**
 * Companion of DockBackground: reads the stored name; a blank or unknown name gives NONE. parse,
 * fromKey and fromName are the names its callers use.
 */
public final class DockBackgroundCompanion {
    public static DockBackground parse(String name) {
        return EnumNames.parse(DockBackground.values(), name, DockBackground.NONE);
    }

    public static DockBackground fromKey(String name) {
        return parse(name);
    }

    public static DockBackground fromName(String name) {
        return parse(name);
    }
}
