package unnamed;

/**
 * Companion of PageTransition: reads the stored name; a null, blank or unknown name gives NONE.
 */
public final class PageTransitionCompanion {
    public static PageTransition parse(String name) {
        return EnumNames.parse(PageTransition.values(), name, PageTransition.NONE);
    }
}
