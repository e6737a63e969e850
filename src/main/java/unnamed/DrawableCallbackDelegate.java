/*
 * Forwards a child drawable's callbacks to a host drawable: each invalidate, schedule or
 * unschedule from the child becomes the same call on the host, whichever child sent it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackDelegate implements Drawable.Callback {
    public final DrawableHost host;

    public DrawableCallbackDelegate(DrawableHost drawable) {
        this.host = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.host.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.host.scheduleSelf(runnable, j);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.host.unscheduleSelf(runnable);
    }
}
