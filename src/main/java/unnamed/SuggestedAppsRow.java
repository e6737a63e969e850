package unnamed;

import java.util.List;

/**
 * Row of suggested apps (the newest installs) shown while the search is empty. Equality follows
 * the apps.
 */
public final class SuggestedAppsRow implements AppGridSource {
    public final List apps;

    public SuggestedAppsRow(List apps) {
        apps.getClass();
        this.apps = apps;
    }

    public final List getApps() {
        return this.apps;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof SuggestedAppsRow && this.apps.equals(((SuggestedAppsRow) other).apps);
    }

    @Override
    public final int hashCode() {
        return this.apps.hashCode();
    }

    @Override
    public final String toString() {
        return "Suggested(apps=" + this.apps + ")";
    }
}
