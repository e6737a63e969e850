/*
 * Wraps one action button view so it can act as a DropTarget value that is compared by view
 * identity.
 */
package unnamed;

import android.view.View;

/**
 * One of the drag action buttons (Remove, App info, Uninstall) under the pointer.
 */
public final class ViewTarget implements DropTarget {
    public final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal only when they hold the very same View reference; View.equals is
        // not used.
        return this == other || (other instanceof ViewTarget && this.view == ((ViewTarget) other).view);
    }

    @Override
    public int hashCode() {
        // identityHashCode goes with the reference equality above, so two wrappers of one view
        // hash alike.
        return System.identityHashCode(this.view);
    }

    @Override
    public String toString() {
        return "ViewTarget(view=" + this.view + ")";
    }
}
