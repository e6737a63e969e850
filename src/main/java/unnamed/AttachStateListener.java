/*
 * Dispatches view attach and detach callbacks on a byte type code, casting the target to the class
 * that code expects. Codes 0 and any value above 4 unhook a global layout listener from a
 * ViewTreeObserver kept by the target and then unregister this listener. Code 1 adds the target's
 * touch-exploration listener on attach and removes it on detach. Code 2 acts once, on attach.
 * Codes 3 and 4 remove a touch-exploration listener held by a Material hide-on-scroll behavior.
 * Type and target are fixed at construction, so a mismatched pair fails at the cast when a
 * callback arrives.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; 0 through 4 have their own cases on detach, and every
     * other value falls to the default branch there.
     */
    public final byte type;
    /**
     * Object the callbacks act on; its runtime class must match type, for example an
     * AccessibilityHolder for 1 or a View for 2.
     */
    public final Object target;

    public AttachStateListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void ignoreView(View view) {}

    private final void ignoreOtherView(View view) {}

    private final void ignoreAttached(View view) {}

    private final void ignoreDetached(View view) {}

    private final void ignoreChange(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                AccessibilityHolder accessibilityHolder = (AccessibilityHolder) this.target;
                AccessibilityManager accessibilityManager = accessibilityHolder.accessibilityManager;
                // Registers only when both a listener and a manager exist and the holder reports
                // being attached, so a callback for a holder not in a window does nothing.
                if (accessibilityHolder.listener != null && accessibilityManager != null && accessibilityHolder.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(accessibilityHolder.listener);
                    return;
                }
                return;
            case 2:
                View targetView = (View) this.target;
                // Unregistering before requesting insets makes this one-shot: the listener fires
                // on the first attach only and then lets go of the target view.
                targetView.removeOnAttachStateChangeListener(this);
                WeakHashMap viewMap = ViewRegistry.views;
                targetView.requestApplyInsets();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                TreeObserverHolder holder = (TreeObserverHolder) this.target;
                ViewTreeObserver holderObserver = holder.treeObserver;
                if (holderObserver != null) {
                    // Removing from an observer that is no longer alive throws, so a dead stored
                    // observer is first replaced by the view's current one, and the replacement is
                    // written back to the holder.
                    if (!holderObserver.isAlive()) {
                        holder.treeObserver = view.getViewTreeObserver();
                    }
                    holder.treeObserver.removeGlobalOnLayoutListener(holder.globalLayoutListener);
                }
                // Unregistered from the view passed in, so later detaches of that view no longer
                // reach this listener.
                view.removeOnAttachStateChangeListener(this);
                return;
            case 1:
                AccessibilityHolder accessibilityHolder = (AccessibilityHolder) this.target;
                // The listener stays in the holder after removal, so a later attach can add it
                // again.
                AccessibilityManager.TouchExplorationStateChangeListener touchExplorationStateChangeListener = accessibilityHolder.listener;
                if (touchExplorationStateChangeListener != null) {
                    AccessibilityManager accessibilityManager = accessibilityHolder.accessibilityManager;
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationStateChangeListener);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                return;
            case 3:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) this.target;
                TouchExplorationListener bottomListener = hideBottomViewOnScrollBehavior.h;
                if (bottomListener != null) {
                    AccessibilityManager bottomManager = hideBottomViewOnScrollBehavior.g;
                    if (bottomManager != null) {
                        bottomManager.removeTouchExplorationStateChangeListener(bottomListener);
                        // Clearing h makes a repeated detach a no-op, since the null check above
                        // then skips removal.
                        hideBottomViewOnScrollBehavior.h = null;
                        return;
                    }
                    return;
                }
                return;
            case 4:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) this.target;
                TouchExplorationListener viewListener = hideViewOnScrollBehavior.c;
                if (viewListener != null) {
                    AccessibilityManager viewManager = hideViewOnScrollBehavior.b;
                    if (viewManager != null) {
                        viewManager.removeTouchExplorationStateChangeListener(viewListener);
                        hideViewOnScrollBehavior.c = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same steps as case 0, applied to a TreeObserverOwner; every type value not
                // listed above takes this path.
                TreeObserverOwner owner = (TreeObserverOwner) this.target;
                ViewTreeObserver ownerObserver = owner.treeObserver;
                if (ownerObserver != null) {
                    if (!ownerObserver.isAlive()) {
                        owner.treeObserver = view.getViewTreeObserver();
                    }
                    owner.treeObserver.removeGlobalOnLayoutListener(owner.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
        }
    }
}
