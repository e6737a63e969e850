/*
 * Public static array of twelve ints in a fixed order.
 */
package unnamed;

public abstract class ThemeAttrs {
  public static final int[] attrs = {
    16842948,
    16842987,
    16842993,
    2130903566,
    2130903567,
    2130903568,
    2130903569,
    2130903570,
    2130903761,
    2130904117,
    2130904193,
    2130904204
  };
}
