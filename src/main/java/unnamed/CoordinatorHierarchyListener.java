/*
 * Forwards child add and remove events from a CoordinatorLayout to the layout's own
 * mOnHierarchyChangeListener, when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener listener = this.coordinatorLayout.mOnHierarchyChangeListener;
        if (listener != null) {
            listener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // onChildViewsChanged runs before the outer listener, so the coordinator reacts to a
        // removal first. Additions are forwarded without calling it.
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // 2: a child view was removed
        coordinatorLayout.onChildViewsChanged(2);
        ViewGroup.OnHierarchyChangeListener listener = coordinatorLayout.mOnHierarchyChangeListener;
        if (listener != null) {
            listener.onChildViewRemoved(parent, child);
        }
    }
}
