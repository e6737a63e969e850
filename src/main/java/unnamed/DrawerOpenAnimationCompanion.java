package unnamed;

/**
 * Companion of DrawerOpenAnimation: reads the stored name; a null, blank or unknown name gives SLIDE_UP.
 */
public final class DrawerOpenAnimationCompanion {
    public static DrawerOpenAnimation parse(String name) {
        return EnumNames.parse(DrawerOpenAnimation.values(), name, DrawerOpenAnimation.SLIDE_UP);
    }
}
