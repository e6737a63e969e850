/*
 * Accessibility delegate whose byte variant picks its behavior, with each of the three overrides
 * switching on that variant. Variant 0 treats the host as a NestedScrollView: it reports it under
 * the ScrollView class name, fills scroll positions into events, offers scroll actions by
 * position, and on page-scroll actions moves by one visible page. Any other variant defers to the
 * superclass for events and actions and marks the node not visible to the user.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends g0 {
  public final byte variant;

  public ScrollViewAccessibilityDelegate(byte b) {
    this.variant = b;
  }

  @Override
  public void c(View host, AccessibilityEvent event) {
    switch (this.variant) {
      case 0:
        super.c(host, event);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // The event counts as scrollable only when the scroll range is positive; the max X it
        // reports is the current scroll X.
        event.setScrollable(nestedScrollView.getScrollRange() > 0);
        event.setScrollX(nestedScrollView.getScrollX());
        event.setScrollY(nestedScrollView.getScrollY());
        event.setMaxScrollX(nestedScrollView.getScrollX());
        event.setMaxScrollY(nestedScrollView.getScrollRange());
        break;
      default:
        super.c(host, event);
        return;
    }
  }

  @Override
  public final void d(
      View host, s0 info) {
    switch (this.variant) {
      case 0:
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        NestedScrollView nestedScrollView = (NestedScrollView) host;
        info.h(ScrollView.class.getName());
        // Actions go to info.b only for an enabled view with a positive range: backward and up
        // when scrollY is above 0, forward and down when it is below the range. A view in the
        // middle gets all four.
        if (nestedScrollView.isEnabled()) {
          int scrollRange = nestedScrollView.getScrollRange();
          if (scrollRange > 0) {
            info.l(true);
            if (nestedScrollView.getScrollY() > 0) {
              info.b(ViewCommandAction.SCROLL_BACKWARD);
              info.b(ViewCommandAction.SCROLL_UP);
            }
            if (nestedScrollView.getScrollY() < scrollRange) {
              info.b(ViewCommandAction.SCROLL_FORWARD);
              info.b(ViewCommandAction.SCROLL_DOWN);
            }
          }
        }
        break;
      default:
        AccessibilityNodeInfo nodeInfo = info.a;
        a.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        // Other variants keep the default node info but hide the node from the user.
        nodeInfo.setVisibleToUser(false);
        return;
    }
  }

  @Override
  public boolean g(View host, int action, Bundle arguments) {
    switch (this.variant) {
      case 0:
        // Only actions the superclass did not handle are treated as page scrolls.
        boolean result = super.g(host, action, arguments);
        if (!result) {
          NestedScrollView nestedScrollView = (NestedScrollView) host;
          if (nestedScrollView.isEnabled()) {
            // The page is the on-screen visible height when the view has an identity matrix and a
            // visible rect, otherwise its full height; padding is subtracted below.
            int height = nestedScrollView.getHeight();
            Rect rect = new Rect();
            if (nestedScrollView.getMatrix().isIdentity()
                && nestedScrollView.getGlobalVisibleRect(rect)) {
              height = rect.height();
            }
            if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                && action != android.R.id.accessibilityActionScrollDown) {
              // Any action other than the four page-scroll ids returns false.
              if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD
                  && action != android.R.id.accessibilityActionScrollUp) return false;
              height =
                  (height - nestedScrollView.getPaddingBottom())
                      - nestedScrollView.getPaddingTop();
              // action is reused for the target Y; for example, scrollY 300 and a page of 500 give
              // max(-200, 0) = 0.
              action = Math.max(nestedScrollView.getScrollY() - height, 0);
              // Returns false when already at the target, so backward at the top has no effect.
              if (action != nestedScrollView.getScrollY()) {
                // Passes u the deltas from the current position to x 0 and the target y.
                nestedScrollView.u(
                    0 - nestedScrollView.getScrollX(),
                    action - nestedScrollView.getScrollY(),
                    true);
                return true;
              } else {
                return false;
              }
            } else {
              height =
                  (height - nestedScrollView.getPaddingBottom())
                      - nestedScrollView.getPaddingTop();
              // The forward target is capped at the scroll range; for example, scrollY 900, page
              // 500 and range 1200 give min(1400, 1200) = 1200.
              action =
                  Math.min(
                      nestedScrollView.getScrollY() + height,
                      nestedScrollView.getScrollRange());
              if (action != nestedScrollView.getScrollY()) {
                nestedScrollView.u(
                    0 - nestedScrollView.getScrollX(),
                    action - nestedScrollView.getScrollY(),
                    true);
                return true;
              } else {
                return false;
              }
            }
          } else {
            return false;
          }
        }
        return result;
      default:
        return super.g(host, action, arguments);
    }
  }
}
