/*
 * Each hook goes first to the base delegate. When the bound RecyclerView has no pending adapter
 * updates, it goes on to the layout manager, so accessibility sees positions that match the
 * laid-out items. The class also creates an ItemAccessibilityDelegate bound to itself.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/// Accessibility delegate for a {@link RecyclerView} that forwards events, node info and
/// actions to its layout manager while no adapter updates are pending.
public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final RecyclerView recyclerView;
    public ItemAccessibilityDelegate accessibilityDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The field is still null at this point in the constructor, so a new
        // ItemAccessibilityDelegate bound to this instance is always created.
        final ItemAccessibilityDelegate accessibilityDelegate = this.accessibilityDelegate;
        if (accessibilityDelegate != null) {
            this.accessibilityDelegate = accessibilityDelegate;
        } else {
            this.accessibilityDelegate = new ItemAccessibilityDelegate(this);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The layout manager fills the event only when the host itself is a RecyclerView, and the
        // pending-update test uses the bound view, not the host.
        if ((host instanceof RecyclerView) && !this.recyclerView.hasPendingAdapterUpdates()) {
            RecyclerView recyclerView = (RecyclerView) host;
            final ViewPositionUtils layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Calls the platform delegate directly with the unwrapped node info rather than going
        // through super.
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, info.mInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.hasPendingAdapterUpdates()) {
            final ViewPositionUtils manager = recyclerView.getLayoutManager();
            if (manager != null) {
                RecyclerView host2 = manager.recyclerView;
                // Uses the recycler and state of the layout manager's own RecyclerView.
                manager.onInitializeAccessibilityNodeInfo(host2.mRecycler, host2.mState, info);
            }
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        boolean act;
        // The base delegate gets the first chance, and the layout manager is asked only when it
        // declines. False comes back when updates are pending or no layout manager is set.
        if (super.performAccessibilityAction(host, action, args)) {
            act = true;
        } else {
            RecyclerView recyclerView = this.recyclerView;
            if (!recyclerView.hasPendingAdapterUpdates() && recyclerView.getLayoutManager() != null) {
                ViewPositionUtils layoutManager = recyclerView.getLayoutManager();
                act = layoutManager.performAccessibilityAction(action, args);
            } else {
                act = false;
            }
        }
        return act;
    }
}
