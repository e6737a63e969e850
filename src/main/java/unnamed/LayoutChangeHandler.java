/*
 * Layout listener whose kind chooses the target it serves. Kind 0 serves a carousel layout
 * manager, kind 1 an app drawer controller and kind 2 a feed drawer controller. Kinds 0 and 1 post
 * follow-up work to the view's queue when the size changes, and kind 2 shifts the view at once.
 * Any other kind throws.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.solsavel.launcher.ui.AppDrawerController;
import com.solsavel.launcher.ui.FeedDrawerController;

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
                // A change of width or height is enough; the DismissAction is queued on the view
                // instead of running inside the layout callback.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new DismissAction(manager, (byte) 4));
                }
                return;
            case 1:
                AppDrawerController drawer = (AppDrawerController) this.target;
                // Only the height counts here, so a change of width alone posts nothing.
                if (bottom - top != oldBottom - oldTop) {
                    view.post(new UiUpdateTask2(drawer, (byte) 0));
                }
                return;
            case 2:
                FeedDrawerController feedDrawer = (FeedDrawerController) this.target;
                // The view is shifted left by its own width only while the feed drawer is neither
                // pending nor open. A width of 1080 gives translationX -1080, which puts it
                // entirely left of its laid-out position.
                if (!feedDrawer.isPending && !feedDrawer.isOpen) {
                    changed = true;
                }
                if (changed) {
                    view.setTranslationX(-(float) (right - left));
                }
                return;
            default:
                // Kind 3 (re-anchoring the badge and sizing the active indicator of a navigation
                // item) is in LayoutChangeHandlerOtherVersions, out of the build: it reads
                // Material's package-private NavigationBarItemView fields, and no caller builds
                // kind 3.
                throw new IllegalArgumentException("LayoutChangeHandler kind 3");
        }
    }
}
