/*
 * Immutable menu entry holding a name, an enabled flag and a Transformer target; the name is
 * rejected if null.
 */
package unnamed;

public final class MenuItemModel {
    public final String name;
    public final boolean enabled;
    public final Transformer target;

    public MenuItemModel(String name, boolean enabled, Transformer transformer) {
        // getClass throws a NullPointerException on a null name before any field is assigned.
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.target = transformer;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getName() {
        return this.name;
    }

    public final Transformer getTarget() {
        return this.target;
    }
}
