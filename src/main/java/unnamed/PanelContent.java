package unnamed;

import android.view.View;

/**
 * What a wallpaper-coloured panel (PanelController) shows: the views for its primary and
 * secondary part; either may be null.
 */
public final class PanelContent {
    public final View primary;
    public final View secondary;

    public PanelContent(View primary, View secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
