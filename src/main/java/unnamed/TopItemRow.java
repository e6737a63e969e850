package unnamed;

import java.util.List;

/**
 * The highlighted app of a search (its label starts with a query of three or more characters),
 * shown large with up to six of its shortcuts.
 */
public final class TopItemRow implements AppGridSource {
    public final LaunchableApp app;
    public final List shortcuts;

    public TopItemRow(LaunchableApp app, List shortcuts) {
        app.getClass();
        shortcuts.getClass();
        this.app = app;
        this.shortcuts = shortcuts;
    }

    public final TopItemRow getItem() {
        return this;
    }

    public final LaunchableApp getApp() {
        return this.app;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopItemRow)) {
            return false;
        }
        TopItemRow row = (TopItemRow) other;
        return this.app.equals(row.app) && this.shortcuts.equals(row.shortcuts);
    }

    @Override
    public final int hashCode() {
        return this.app.hashCode() * 31 + this.shortcuts.hashCode();
    }

    @Override
    public final String toString() {
        return "Top(app=" + this.app + ", shortcuts=" + this.shortcuts + ")";
    }
}
