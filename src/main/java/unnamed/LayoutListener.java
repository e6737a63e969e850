/*
 * Reacts to global layout passes, with a byte mode that decides what target is and what happens.
 * Mode 0 shows an AppSpinner's popup once and then unregisters itself. Mode 1 re-shows or
 * dismisses a SpinnerPopupWindow depending on whether its spinner is on screen. Mode 2 and every
 * other mode keep non-modal popups shown while their anchor is visible, and dismiss them once it
 * is gone. The target is cast per mode, so a constructor caller who pairs a mode with the wrong
 * type gets a ClassCastException on the first layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Values 0, 1 and 2 select their own cases; any other value treats target as a
     * LayoutListenerHolder.
     */
    public final byte mode;
    public final Object target;

    public LayoutListener(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (mode) {
            case 0:
                AppSpinner spinner = (AppSpinner) target;
                if (!spinner.getInternalPopup().isShowing()) {
                    spinner.popup.show(spinner.getTextDirection(), spinner.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Removing itself makes mode 0 one-shot, so later layout passes never show the
                    // popup again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            case 1:
                SpinnerPopupWindow spinnerPopupWindow = (SpinnerPopupWindow) target;
                View view = spinnerPopupWindow.spinner;
                // getGlobalVisibleRect fills tempRect and returns false when no part of the
                // spinner is visible; the width is recomputed before each show.
                if (view.isAttachedToWindow() && view.getGlobalVisibleRect(spinnerPopupWindow.tempRect)) {
                    spinnerPopupWindow.computeWidth();
                    spinnerPopupWindow.show();
                    return;
                } else {
                    spinnerPopupWindow.dismiss();
                    return;
                }
            case 2:
                LayoutListenerOwner layoutListenerOwner = (LayoutListenerOwner) target;
                ArrayList menus = layoutListenerOwner.showingMenus;
                // Only the first menu's window is checked for modal; if that window is modal, no
                // menu is touched.
                if (layoutListenerOwner.isShowing() && menus.size() > 0 && !((MenuPopupEntry) menus.get(0)).window.modal) {
                    View ownerAnchor = layoutListenerOwner.anchor;
                    // A null or hidden anchor dismisses the owner instead of re-showing menus
                    // against it.
                    if (ownerAnchor == null || !ownerAnchor.isShown()) {
                        layoutListenerOwner.dismiss();
                        return;
                    } else {
                        Iterator menuIterator = menus.iterator();
                        // show is called again on every showing menu's window, in list order.
                        while (menuIterator.hasNext()) {
                            ((MenuPopupEntry) menuIterator.next()).window.show();
                        }
                        return;
                    }
                }
                return;
            default:
                LayoutListenerHolder layoutListenerHolder = (LayoutListenerHolder) target;
                ListPopupBase listPopupBase = layoutListenerHolder.popup;
                // Follows the same rule as mode 2, applied to one popup: a modal popup is left
                // alone.
                if (layoutListenerHolder.isShowing() && !listPopupBase.modal) {
                    View holderAnchor = layoutListenerHolder.anchor;
                    if (holderAnchor == null || !holderAnchor.isShown()) {
                        layoutListenerHolder.dismiss();
                        return;
                    } else {
                        listPopupBase.show();
                        return;
                    }
                }
                return;
        }
    }
}
