package unnamed;

/**
 * Companion of CornerCut: reads a stored name; a null, blank or unknown name gives ROUND.
 */
public final class CornerCutCompanion {
    public static CornerCut parse(String name) {
        return EnumNames.parse(CornerCut.values(), name, CornerCut.ROUND);
    }
}
