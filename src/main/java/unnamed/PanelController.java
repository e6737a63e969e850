package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A panel coloured from the wallpaper (LauncherActivity.panel): a primary and a secondary view
 * and the content bound into them. cachedColors holds the colours it was built with; after a
 * wallpaper change they are dropped and the content is bound again.
 */
public final class PanelController {
    public Object cachedColors;
    public PanelView primaryView;
    public PanelView secondaryView;
    public PanelContent content;

    public PanelController(PanelView primaryView, PanelView secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Shows the content's views in the panel's views, replacing what they showed.
     */
    public final void bind(PanelContent content) {
        this.content = content;
        put(this.primaryView, content.primary);
        put(this.secondaryView, content.secondary);
    }

    private static void put(PanelView target, View view) {
        if (target == null) {
            return;
        }
        target.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            target.addView(view);
        }
    }
}
