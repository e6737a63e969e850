package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A rounded-rect outline over the whole view, so a widget clips to rounded corners. The radius
 * is either fixed (in pixels) or read from a CornerWidgetHostView each time, so changing that
 * view's radius needs only invalidateOutline.
 */
public final class CornerOutlineProvider extends ViewOutlineProvider {
    public final float radius;
    public final CornerWidgetHostView host;

    public CornerOutlineProvider(float radius) {
        this.radius = radius;
        this.host = null;
    }

    public CornerOutlineProvider(CornerWidgetHostView host) {
        this.radius = 0.0f;
        this.host = host;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        float cornerRadius = this.host != null ? this.host.cornerRadius : this.radius;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.max(0.0f, cornerRadius));
    }
}
