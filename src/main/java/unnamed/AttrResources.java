/*
 * Holds two constant integer arrays, grouped by name as theme and style attributes.
 */
package unnamed;

public abstract class AttrResources {
    public static final int[] themeAttrs = {2130903747, 2130904226};
    public static final int[] styleAttrs = {16842931, 2130903762, 2130903763, 2130903764, 2130903816, 2130903827, 2130903828};
}
