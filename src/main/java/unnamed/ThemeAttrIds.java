/*
 * Holds six fixed int arrays named for layout, shape, view, icon, text and tint attributes; being
 * static, each array is one instance shared by all callers.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] layoutAttrs = {0x10101A5, 0x101031F, 0x1010647, 0x7F030030, 0x7F0302C4};
    public static final int[] shapeAttrs = {0x7F030244, 0x7F030245, 0x7F030246, 0x7F030247, 0x7F030248, 0x7F030249, 0x7F03024A, 0x7F03024B};
    public static final int[] viewAttrs = {0x1010532, 0x1010533, 0x101053F, 0x101056F, 0x1010570, 0x7F030242, 0x7F03024C, 0x7F03024D, 0x7F03024E, 0x7F03058E};
    /**
     * All three values also appear in shapeAttrs.
     */
    public static final int[] iconAttrs = {0x7F03024A, 0x7F03024B, 0x7F03024D};
    public static final int[] textAttrs = {0x101019D, 0x101019E, 0x10101A1, 0x10101A2, 0x10101A3, 0x10101A4, 0x1010201, 0x101020B, 0x1010510, 0x1010511, 0x1010512, 0x1010513};
    public static final int[] tintAttrs = {0x10101A5, 0x1010514};

}
