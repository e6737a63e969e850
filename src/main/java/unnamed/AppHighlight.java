/*
 * Pairs a LaunchableApp with a highlight list in two final fields, and both getApp and getTarget
 * hand back the same app. Equality and the hash code both use the pair of fields, so two results
 * are equal only when the app and the list compare equal. The one-argument constructor fills the
 * highlight with EmptyList.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class AppHighlight extends CalculationBase {
    public final LaunchableApp app;
    public final List highlight;

    public AppHighlight(LaunchableApp app, List highlight) {
        super();
        this.app = app;
        this.highlight = highlight;
    }

    public final LaunchableApp getApp() {
        return app;
    }

    /**
     * What opening this result launches: the app.
     */
    public final LaunchableApp getTarget() {
        return app;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppHighlight)) {
            return false;
        }
        AppHighlight appHighlight = (AppHighlight) other;
        if (!Intrinsics.areEqual(app, appHighlight.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(highlight, appHighlight.highlight)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The app hash is multiplied by 31 and the list hash is added. For example, 5 and 7 give
        // 5*31+7 = 162. Both fields are dereferenced here, so a null app or list throws.
        int result = app.hashCode() * 31;
        return highlight.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "App(app=" + app + ", highlight=" + highlight + ")";
    }

    /**
     * Uses EmptyList.INSTANCE as the highlight list.
     */
    public AppHighlight(LaunchableApp app) {
        this(app, EmptyList.INSTANCE);
    }
}
