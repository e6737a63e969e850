/*
 * Holds an app list and a folder list with value semantics: equality and hash are built from both
 * lists. The one-argument constructor makes a grid with no folders.
 */
package unnamed;

import java.util.List;

public final class AppGrid implements AppGridSource {
    public final List apps;
    public final List folders;

    public AppGrid(List apps, List folders) {
        this.apps = apps;
        this.folders = folders;
    }

    public AppGrid(List apps) {
        this.apps = apps;
        // Folders default to the shared EmptyList.INSTANCE rather than a new list.
        this.folders = EmptyList.INSTANCE;
    }

    public final List getApps() {
        return this.apps;
    }

    public final List getFolders() {
        return this.folders;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppGrid) {
                AppGrid typedOther = (AppGrid) other;
                if (Intrinsics.areEqual(this.apps, typedOther.apps) && Intrinsics.areEqual(this.folders, typedOther.folders)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: an apps hash of 3 and a folders hash of 1 give 3 * 31 + 1 = 94.
        return this.apps.hashCode() * 31 + this.folders.hashCode();
    }

    @Override
    public final String toString() {
        return "AppGrid(apps=" + this.apps + ", folders=" + this.folders + ")";
    }

}
