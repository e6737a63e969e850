package unnamed;

/**
 * Drag item for an app picked up in the drawer or in search. The drawer closes once the drag
 * starts, so its source view is never shown again.
 */
public final class DrawerApp implements DragItem {
    public final LaunchableApp launchable;

    public DrawerApp(LaunchableApp launchable) {
        this.launchable = launchable;
    }

    public final LaunchableApp getLaunchable() {
        return this.launchable;
    }

    @Override
    public final boolean keepSource() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DrawerApp && this.launchable.equals(((DrawerApp) other).launchable));
    }

    @Override
    public int hashCode() {
        return this.launchable.hashCode();
    }

    @Override
    public String toString() {
        return "DrawerApp(launchable=" + this.launchable + ")";
    }
}
