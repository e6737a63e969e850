package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Kind 3 of LayoutChangeHandler.onLayoutChange moved here unchanged: it re-anchors a navigation
 * item's badge and sizes its active indicator. It needs NavItemView and BadgeIcon (Material
 * internals that can't be reached from outside their package), and no caller builds kind 3, so this
 * file stays out of the build.
 */
final class LayoutChangeHandlerOtherVersions {
    public final Object target;

    LayoutChangeHandlerOtherVersions(Object target) {
        this.target = target;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean changed = false;
        switch (3) {
            default:
                NavItemView itemView = (NavItemView) this.target;
                View iconView = itemView.iconView;
                // 0 is View.VISIBLE; the badge is re-anchored only while the icon is visible and a
                // badge exists.
                if (iconView.getVisibility() == 0 && itemView.badge != null) {
                    Rect rect = new Rect();
                    iconView.getDrawingRect(rect);
                    BadgeIcon badge = itemView.badge;
                    badge.setBounds(rect);
                    badge.anchorTo(iconView, null);
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemView.innerContainer.getLayoutParams();
                // The indicator height covers the inner container plus its top and bottom margins.
                int newHeight = (bottom - top) + layoutParams.topMargin + layoutParams.bottomMargin;
                // Let the indicator wrap the inner content while its desired width is WRAP_CONTENT.
                if (itemView.layoutMode == 1 && itemView.indicatorDesiredWidth == -2) {
                    int newWidth = (right - left) + layoutParams.rightMargin + layoutParams.leftMargin;
                    View indicatorView = itemView.indicatorView;
                    FrameLayout.LayoutParams indicatorParams = (FrameLayout.LayoutParams) indicatorView.getLayoutParams();
                    if (itemView.indicatorDesiredWidth == -2 && indicatorView.getMeasuredWidth() != newWidth) {
                        // Width is never below the content width and may grow to
                        // indicatorMaxWidth, capped by the item width less both side margins:
                        // content 40, max 100, item 120, margin 8 gives max(40, min(100, 104)) =
                        // 100.
                        indicatorParams.width = Math.max(newWidth, Math.min(itemView.indicatorMaxWidth, itemView.getMeasuredWidth() - (itemView.indicatorMarginHorizontal * 2)));
                        changed = true;
                    }
                    if (indicatorView.getMeasuredHeight() < newHeight) {
                        indicatorParams.height = newHeight;
                        changed = true;
                    }
                    // setLayoutParams requests another layout, so it is called only when a size
                    // actually changed.
                    if (changed) {
                        indicatorView.setLayoutParams(indicatorParams);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
