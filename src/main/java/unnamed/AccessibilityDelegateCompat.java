/*
 * Wraps a platform View.AccessibilityDelegate and forwards most accessibility callbacks straight
 * to it. performAccessibilityAction adds two layers around the wrapped delegate. First it tries
 * commands stored in the host view's tag list. Then it falls back to the delegate. Last, for the
 * clickable-span action only, it resolves a span id through a tag-held array of weak references.
 * It clicks that span only if the span still appears in the host's current node text. The wrapped
 * delegate and the bridge are both set once in the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.solsavel.launcher.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateCompat {

    /**
     * Shared plain platform delegate used by the no-argument constructor, so every forwarded call
     * gets the platform's default delegate behavior.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate;
    public final AccessibilityDelegateBridge bridge;

    public AccessibilityDelegateCompat() {
        this(DEFAULT_DELEGATE);
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate accessibilityDelegate) {
        this.delegate = accessibilityDelegate;
        // The bridge receives this instance only after the delegate field is assigned.
        this.bridge = new AccessibilityDelegateBridge(this);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    /**
     * Returns null when the wrapped delegate supplies no provider, so callers must check for null
     * before using the result.
     */
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProvider provider = this.delegate.getAccessibilityNodeProvider(host);
        if (provider != null) {
            return new AccessibilityNodeProviderCompat(provider, (byte) 0);
        }
        return null;
    }

    public void initializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    public void initializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        this.delegate.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public void populateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    public boolean requestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The command list lives in a tag on the host view. A missing tag counts as an empty list,
        // so the loop is skipped and the wrapped delegate decides.
        List<ViewCommandAction> actions = (List) host.getTag(R.id.tag_accessibility_actions);
        if (actions == null) {
            actions = Collections.EMPTY_LIST;
        }
        boolean handled = false;
        // only the first action with a matching id is considered
        for (int i = 0; i < actions.size(); i++) {
            ViewCommandAction item = actions.get(i);
            if (item.getAction() == action) {
                Class cmdClass = item.argumentClass;
                ViewCommand commandToRun = item.command;
                if (commandToRun != null) {
                    if (cmdClass != null) {
                        try {
                            ArgumentChecks.check(cmdClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
                            throw null;
                        } catch (Exception e) {
                            String argMsg = "Failed to execute command with argument class ViewCommandArgument: ".concat(cmdClass.getName());
                            Log.e("A11yActionCompat", argMsg, e);
                        }
                    }
                    // The command runs whether or not the argument step above threw. Its boolean
                    // becomes the handled result, and false lets the wrapped delegate try next.
                    handled = commandToRun.perform(host);
                }
                // A matching entry with a null command still ends the search, leaving handled
                // false.
                break;
            }
        }
        if (!handled) {
            handled = this.delegate.performAccessibilityAction(host, action, args);
        }
        // The span path runs only when nothing earlier handled the action. Its own result then
        // replaces handled and is returned.
        if (!handled && action == R.id.accessibility_action_clickable_span && args != null) {
            // A missing id defaults to -1, which is then looked up in the span array like any
            // other key.
            int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
            boolean clicked = false;
            SparseArray spans = (SparseArray) host.getTag(R.id.tag_accessibility_clickable_spans);
            if (spans != null) {
                // Spans are held weakly, so a span already collected yields null and the method
                // returns false without clicking.
                WeakReference weakReference = (WeakReference) spans.get(spanId);
                if (weakReference != null) {
                    ClickableSpan clickableSpan = (ClickableSpan) weakReference.get();
                    if (clickableSpan != null) {
                        // A fresh node is built to read the host's current text. A stored span is
                        // clicked only if it equals one of the ClickableSpans in that text, so a
                        // span left over from replaced text is ignored.
                        AccessibilityNodeInfo info = host.createAccessibilityNodeInfo();
                        CharSequence text = info.getText();
                        ClickableSpan[] clickableSpanArr2;
                        if (text instanceof Spanned) {
                            clickableSpanArr2 = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
                        } else {
                            clickableSpanArr2 = null;
                        }
                        for (int i2 = 0; clickableSpanArr2 != null && i2 < clickableSpanArr2.length; i2++) {
                            if (clickableSpan.equals(clickableSpanArr2[i2])) {
                                clickableSpan.onClick(host);
                                clicked = true;
                                break;
                            }
                        }
                    }
                }
            }
            return clicked;
        }
        return handled;
    }

    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendAccessibilityEvent(host, eventType);
    }

    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        this.delegate.sendAccessibilityEventUnchecked(host, event);
    }
}
