/*
 * Wraps a LaunchableApp as an ActionTarget. Equality and hash code come from the app, so two
 * targets built for equal apps compare equal in sets and in list comparisons.
 */
package unnamed;

/**
 * A picker entry for launching an app.
 */
public final class AppTarget implements ActionTarget {
    public final LaunchableApp app;

    public AppTarget(LaunchableApp app) {
        this.app = app;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppTarget && this.app.equals(((AppTarget) other).app));
    }

    @Override
    public int hashCode() {
        return this.app.hashCode();
    }

    @Override
    public String toString() {
        return "App(app=" + this.app + ")";
    }
}
