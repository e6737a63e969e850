/*
 * Provides accessibility behaviour for several Material widgets from one delegate class. The byte
 * mode decides what the stored target is and how events, node info and actions are handled. Each
 * node-info mode first lets the wrapped platform delegate fill in defaults and then overrides
 * them: dismiss support for a snackbar or dialog, checked state for a checkable image button,
 * text, hint and length for a chip input, traversal order and click for clock labels, and a
 * collection position for toggle-group buttons. The target is cast on every call, so it must match
 * the mode it was built with or a ClassCastException follows.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.ClockFaceView;
import com.google.android.material.timepicker.ClockHandView;
import com.solsavel.launcher.R;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * Typed only as Object. Its real class depends on mode: 0 a SnackbarHost, 1 Dialog2, 2
     * CheckableImageButton, 3 ChipTextInputComboView, 4 ClockFaceView, and any other value
     * MaterialButtonToggleGroup.
     */
    public final Object target;
    public final byte mode;

    public AccessibilityDelegateWrapper(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void initializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // Only mode 2 adds anything to events. It copies the target's field e after super, so the
        // super call cannot overwrite the checked flag.
        switch (mode) {
            case 2:
                super.initializeAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) target).e);
                break;
            default:
                super.initializeAccessibilityEvent(host, event);
                break;
        }
    }

    @Override
    public final void initializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        byte mode = this.mode;
        Object target = this.target;
        // Defaults are filled through the wrapped platform delegate on the raw
        // AccessibilityNodeInfo rather than through super. Each case runs that call before its own
        // setters so that its values win.
        View.AccessibilityDelegate delegate = this.delegate;
        switch (mode) {
            case 0:
                AccessibilityNodeInfo nodeInfo = info.mInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                // Modes 0 and 1 offer action 1048576 together with the dismissable flag, and
                // performAccessibilityAction answers that same code.
                info.addAction(1048576);
                nodeInfo.setDismissable(true);
                break;
            case 1:
                AccessibilityNodeInfo nodeInfo2 = info.mInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo2);
                if (((Dialog2) target).cancelable) {
                    info.addAction(1048576);
                    nodeInfo2.setDismissable(true);
                } else {
                    // A dialog that is not cancelable is marked not dismissable and gets no
                    // action, which matches the handoff to super in performAccessibilityAction.
                    nodeInfo2.setDismissable(false);
                }
                break;
            case 2:
                AccessibilityNodeInfo nodeInfo3 = info.mInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo3);
                CheckableImageButton checkableButton = (CheckableImageButton) target;
                nodeInfo3.setCheckable(checkableButton.f);
                nodeInfo3.setChecked(checkableButton.e);
                break;
            case 3:
                AccessibilityNodeInfo nodeInfo4 = info.mInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo4);
                // The host must be an EditText. Its current text is mirrored into the node, the
                // target's field g supplies the hint, and every instance caps the length at 2.
                info.setText(((EditText) host).getText());
                ChipTextInputComboView chipComboView = (ChipTextInputComboView) target;
                nodeInfo4.setHintText(chipComboView.g.getText());
                nodeInfo4.setMaxTextLength(2);
                break;
            case 4:
                AccessibilityNodeInfo nodeInfo5 = info.mInfo;
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo5);
                // Unboxing throws if the host has no Integer tag under material_value_index. Index
                // 0 has no predecessor, so only later labels are ordered after the view at index -
                // 1 in the target's list y.
                int labelIndex = ((Integer) host.getTag(R.id.material_value_index)).intValue();
                if (labelIndex > 0) {
                    nodeInfo5.setTraversalAfter((View) ((ClockFaceView) target).y.get(labelIndex - 1));
                }
                info.setCollectionItemInfo(CollectionInfoCompat.obtainCollectionItemInfo(host.isSelected(), 0, 1, labelIndex, 1));
                nodeInfo5.setClickable(true);
                info.addAction(ViewCommandAction.clickAction);
                break;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, info.mInfo);
                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) target;
                int toggleIndex = MaterialButtonToggleGroup.t;
                // virtualIndex stays -1 when the host is not found among the group's children.
                // Only MaterialButton children whose visibility is not 8 and that come before the
                // host are counted. For children [button A, button B with visibility 8, a
                // TextView, button C] with host C, the loop counts only A and yields 1.
                int virtualIndex = -1;
                if (host instanceof MaterialButton) {
                    int buttonCount = 0;
                    for (int i = 0; i < toggleGroup.getChildCount(); i++) {
                        if (toggleGroup.getChildAt(i) == host) {
                            virtualIndex = buttonCount;
                            break;
                        }
                        if (toggleGroup.getChildAt(i) instanceof MaterialButton && toggleGroup.getChildAt(i).getVisibility() != 8) {
                            buttonCount++;
                        }
                    }
                }
                // The cast requires every host in this mode to be a MaterialButton. Its field w is
                // passed as the first argument beside the index.
                MaterialButton button = (MaterialButton) host;
                info.setCollectionItemInfo(CollectionInfoCompat.obtainCollectionItemInfo(button.w, 0, 1, virtualIndex, 1));
                break;
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        byte mode = this.mode;
        // Starts as true, so branches that handle the action without calling super report it as
        // consumed.
        boolean result = true;
        Object target = this.target;
        switch (mode) {
            case 0:
                if (action != 1048576) {
                    result = super.performAccessibilityAction(host, action, args);
                } else {
                    UndoSnackbar snackbarHost = (UndoSnackbar) ((SnackbarHost) target);
                    // The dismiss code goes straight to dismiss(3) on the target and is always
                    // reported as handled. Any other action goes to super.
                    snackbarHost.dismiss(3);
                }
                break;
            case 1:
                if (action != 1048576) {
                    result = super.performAccessibilityAction(host, action, args);
                } else {
                    Dialog2 dialog = (Dialog2) target;
                    // Only a cancelable dialog consumes the dismiss. Otherwise super decides,
                    // which stays consistent with the node info hiding the action.
                    if (dialog.cancelable) {
                        dialog.cancel();
                    } else {
                        result = super.performAccessibilityAction(host, action, args);
                    }
                }
                break;
            case 4:
                ClockFaceView clockFace = (ClockFaceView) target;
                ClockHandView clockHand = clockFace.u;
                // The rect is the target's own field v, reused as a scratch buffer and overwritten
                // by getHitRect on every click.
                Rect hitRect = clockFace.v;
                if (action != 16) {
                    result = super.performAccessibilityAction(host, action, args);
                } else {
                    // Action 16 becomes two synthesized touches on the clock hand, action codes 0
                    // then 1 with the same timestamp. They land at the centre of the label's hit
                    // rect in parent coordinates, e.g. a rect (100,40)-(140,80) gives x 120, y 60.
                    long uptime = SystemClock.uptimeMillis();
                    host.getHitRect(hitRect);
                    float x = hitRect.centerX();
                    float y = hitRect.centerY();
                    clockHand.onTouchEvent(MotionEvent.obtain(uptime, uptime, 0, x, y, 0));
                    clockHand.onTouchEvent(MotionEvent.obtain(uptime, uptime, 1, x, y, 0));
                }
                break;
            default:
                result = super.performAccessibilityAction(host, action, args);
                break;
        }
        return result;
    }
}
