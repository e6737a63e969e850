/*
 * Rejects any attached page whose width or height is not -1 (match_parent) by reporting it through
 * CheckUtils; detaching does nothing.
 */
package unnamed;

import android.view.View;

public final class PageSizeChecker implements ChildAttachListener {
    @Override
    public final void onChildViewAttached(View view) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        if (params.width != -1 || params.height != -1) {
            CheckUtils.throwIllegalState("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }

    @Override
    public final void onChildViewDetached(View view) {
    }
}
