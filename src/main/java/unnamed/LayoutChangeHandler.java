package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;

/**
 * Layout listener whose behaviour is chosen by kind; target must be of the type that kind casts it
 * to, or the cast throws.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Object target;

    public LayoutChangeHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean changed = false;
        switch (this.kind) {
            case 0:
                CarouselLayoutManager manager = (CarouselLayoutManager) this.target;
                // Only a change in width or height counts; a view that merely moves keeps the same
                // size and is ignored.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    // Posted rather than run inline, so it runs after the current layout pass has
                    // finished.
                    view.post(new DismissAction(manager, (byte) 4));
                }
                return;
            case 1:
                AppDrawerController drawer = (AppDrawerController) this.target;
                // The drawer reacts to height changes only; width changes alone are ignored.
                if (bottom - top != oldBottom - oldTop) {
                    view.post(new UiUpdateTask2(drawer, (byte) 0));
                }
                return;
            case 2:
                FeedDrawerController feedDrawer = (FeedDrawerController) this.target;
                // While the feed drawer is neither showing nor open, keep the view shifted left by
                // its own width, e.g. width 1080 gives translationX -1080.
                if (!feedDrawer.isPending && !feedDrawer.isOpen) {
                    changed = true;
                }
                if (changed) {
                    view.setTranslationX(-(float) (right - left));
                }
                return;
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
