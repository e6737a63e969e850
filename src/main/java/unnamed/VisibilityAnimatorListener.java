/*
 * showView makes the holder's view VISIBLE. applyFinalVisibility applies the stored visibility
 * unless markCancelled ran first, in which case the view is left as it is.
 */
package unnamed;

import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerBase {
    public final AnimatedViewHolder viewHolder;
    public final byte visibility;
    public boolean cancelled;

    public VisibilityAnimatorListener(AnimatedViewHolder dockViewHolder, int visibility) {
        this.viewHolder = dockViewHolder;
        // Narrowed to a byte. View's VISIBLE, INVISIBLE and GONE values, 0, 4 and 8, fit
        // unchanged.
        this.visibility = (byte) visibility;
        cancelled = false;
    }

    @Override
    public final void markCancelled() {
        cancelled = true;
    }

    @Override
    public final void showView() {
        viewHolder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void applyFinalVisibility() {
        if (!cancelled) {
            viewHolder.view.setVisibility(visibility);
        }
    }
}
