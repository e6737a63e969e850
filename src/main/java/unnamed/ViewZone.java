/*
 * Wraps a View as a Zone whose equality, hash code and string form all come from the wrapped view.
 * Two ViewZones over the same view therefore behave as the same key.
 */
package unnamed;

import android.view.View;

public final class ViewZone implements Zone {

    public final View view;

    public final View getView() {
        return this.view;
    }

    public ViewZone(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof ViewZone && this.view.equals(((ViewZone) other).view);
        }
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final String toString() {
        return "Zone(view=" + this.view + ")";
    }
}
