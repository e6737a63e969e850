/*
 * Serves accessibility node info and actions for virtual views drawn inside an ExploreHostView. Id
 * -1 stands for the host itself, so its actions go straight to the host view. Other ids work
 * against the owner's focusedId and keyboardFocusId, where Integer.MIN_VALUE means no view holds
 * that focus. Each accessibility-focus change invalidates the host view and sends an event through
 * owner.sendEvent.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExploreByTouchNodeProvider extends VirtualNodeProvider {
    public final ExploreHostView owner;

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        ExploreHostView owner = this.owner;
        View hostView = owner.hostView;
        if (virtualViewId != -1) {
            switch (action) {
                case 1:
                    return owner.requestFocusOn(virtualViewId);
                case 2:
                    return owner.clearFocusOn(virtualViewId);
                case 64:
                    AccessibilityManager manager = owner.accessibilityManager;
                    // Focus moves only while the manager is enabled with touch exploration on;
                    // otherwise, or when this id already has focus, the action returns false.
                    if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                        int lastId = owner.focusedId;
                        if (lastId != virtualViewId) {
                            // The previous holder is cleared and sent 65536 before the new id is
                            // stored and sent 32768, so at most one virtual view keeps
                            // accessibility focus.
                            if (lastId != Integer.MIN_VALUE) {
                                owner.focusedId = Integer.MIN_VALUE;
                                hostView.invalidate();
                                owner.sendEvent(lastId, 65536);
                            }
                            owner.focusedId = virtualViewId;
                            hostView.invalidate();
                            owner.sendEvent(virtualViewId, 32768);
                            return true;
                        }
                    }
                    return false;
                case 128:
                    // Clearing succeeds only for the id that currently holds accessibility focus.
                    if (owner.focusedId == virtualViewId) {
                        owner.focusedId = Integer.MIN_VALUE;
                        hostView.invalidate();
                        owner.sendEvent(virtualViewId, 65536);
                        return true;
                    }
                    return false;
                default:
                    return owner.performCustomAction(virtualViewId, action, arguments);
            }
        }
        return hostView.performAccessibilityAction(action, arguments);
    }

    @Override
    public final NodeInfoWrapper createNodeInfo(int virtualViewId) {
        // obtain makes a copy, so the wrapper does not share the owner's node info instance.
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(owner.getVirtualNode(virtualViewId).info);
        return new NodeInfoWrapper(info);
    }

    public ExploreByTouchNodeProvider(ExploreHostView owner) {super();this.owner = owner;}

    @Override
    public final NodeInfoWrapper findFocus(int focus) {
        // FOCUS_ACCESSIBILITY reads focusedId and any other focus type reads keyboardFocusId; a
        // MIN_VALUE result yields null.
        int focusedVirtualViewId = focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY ? this.owner.focusedId : this.owner.keyboardFocusId;
        if (focusedVirtualViewId == Integer.MIN_VALUE) return null;
        return this.createNodeInfo(focusedVirtualViewId);
    }
}
