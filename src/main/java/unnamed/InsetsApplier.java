/*
 * Applies window insets on behalf of an ActionBarView host. When the host's anchor view has margin
 * layout params and is shown, the code finds the part of the system insets that the parent's
 * computeFitSystemWindows did not account for, moves its left and right parts into the anchor's
 * margins, passes the remaining insets to the anchor, and drops the top inset when the host is not
 * anchored. If the top changed, new insets are built by a recorder chosen by SDK level. The result
 * is then dispatched to the view's own onApplyWindowInsets and returned.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class InsetsApplier implements OnApplyInsetsListener, DelegateCallback {
    public final ActionBarView host;

    public InsetsApplier(ActionBarView actionBarView) {
        this.host = actionBarView;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        InsetsCompat windowInsets;
        InsetsRecorder recorder;
        boolean apply;
        // originalTop lets the code detect whether the top inset was dropped below; only then are
        // new insets built.
        int originalTop = insets.getTop();
        int top = insets.getTop();
        ActionBarView host = this.host;
        View view = host.anchorView;
        if (view != null && (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) host.anchorView.getLayoutParams();
            apply = false;
            if (host.anchorView.isShown()) {
                // Both scratch rects are created once on the host and then reused on every call.
                if (host.insetsRect == null) {
                    host.insetsRect = new Rect();
                    host.computedRect = new Rect();
                }
                Rect tempRect = host.insetsRect;
                Rect insetsComputed = host.computedRect;
                // tempRect starts as the incoming insets and is passed, together with
                // insetsComputed, to the parent's computeFitSystemWindows.
                tempRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                Event systemInsets = insets.impl.getInsets(2);
                ViewGroup parent = host.parent;
                apply = true;
                if (Build.VERSION.SDK_INT >= 29) {
                    Api29ViewHelper.computeFitSystemWindows(parent, tempRect, insetsComputed);
                } else {
                    // Older platforms only expose this through the hidden View method
                    if (!FitWindowsReflector.resolved) {
                        // resolved is set before the lookup, so the method is looked up at most
                        // once and later calls skip the lookup even when it failed.
                        FitWindowsReflector.resolved = true;
                        try {
                            if (!(FitWindowsReflector.method = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class))
                                    .isAccessible()) {
                                FitWindowsReflector.method.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = FitWindowsReflector.method;
                    if (method != null) {
                        try {
                            // Failures are only logged; insetsComputed then keeps whatever it held
                            // from the previous call.
                            method.invoke(parent, tempRect, insetsComputed);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                // For each side, the part of the system insets beyond what was computed, never
                // below zero; system left 40 and computed left 10 give a left margin of 30.
                Event insetsMinusSystem = Event.of(Math.max(0, systemInsets.left - insetsComputed.left), Math.max(0, systemInsets.top - insetsComputed.top), Math.max(0, systemInsets.right - insetsComputed.right), Math.max(0, systemInsets.bottom - insetsComputed.bottom));
                // apply turns false when both margins already match, which skips an unneeded
                // setLayoutParams.
                if (lp.leftMargin == insetsMinusSystem.left && lp.rightMargin == insetsMinusSystem.right) {
                    apply = false;
                } else {
                    lp.leftMargin = insetsMinusSystem.left;
                    lp.rightMargin = insetsMinusSystem.right;
                }
                // The horizontal margins are subtracted so the same pixels are not applied twice;
                // the top is passed unchanged.
                host.anchorView.setInsets(tempRect.left - insetsMinusSystem.left, tempRect.top, tempRect.right - insetsMinusSystem.right);
                // Without an anchor and with a positive top inset, the top is removed from the
                // insets passed on.
                if (!host.anchored && tempRect.top > 0) {
                    top = 0;
                }
            }
            if (apply) {
                host.anchorView.setLayoutParams(lp);
            }
        }
        if (originalTop != top) {
            int left = insets.getLeft();
            int right = insets.getRight();
            int bottom = insets.getBottom();
            // The recorder class is chosen by SDK level, checking from 36 downward to the legacy
            // class below 29.
            if (Build.VERSION.SDK_INT >= 36) {
                recorder = new SavedStateHolder(insets);
            } else {
                if (Build.VERSION.SDK_INT >= 35) {
                    recorder = new InsetsRecorder35(insets);
                } else {
                    if (Build.VERSION.SDK_INT >= 34) {
                        recorder = new ItemNotifier(insets);
                    } else {
                        if (Build.VERSION.SDK_INT >= 31) {
                            recorder = new InsetsRecorder31(insets);
                        } else {
                            if (Build.VERSION.SDK_INT >= 30) {
                                recorder = new EventRecorder(insets);
                            } else {
                                if (Build.VERSION.SDK_INT >= 29) {
                                    recorder = new BaseRecorder(insets);
                                } else {
                                    recorder = new InsetsRecorderLegacy(insets);
                                }
                            }
                        }
                    }
                }
            }
            // Only the top can differ here; left, right and bottom are copied from the incoming
            // insets.
            recorder.setInsets(Event.of(left, top, right, bottom));
            windowInsets = recorder.build();
        } else {
            windowInsets = insets;
        }
        WeakHashMap registry = ViewRegistry.views;
        WindowInsets frameworkInsets = windowInsets.unwrap();
        // When there are no framework insets to unwrap, the compat insets are returned without
        // being dispatched to the view.
        if (frameworkInsets != null) {
            WindowInsets unwrappedInsets = v.onApplyWindowInsets(frameworkInsets);
            // The result is rewrapped only when the view returned different insets; otherwise the
            // compat object from above is kept.
            if (!unwrappedInsets.equals(frameworkInsets)) {
                return InsetsCompat.wrap(unwrappedInsets, v);
            }
            return windowInsets;
        }
        return windowInsets;
    }
}
