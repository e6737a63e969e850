package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One of the views of a wallpaper-coloured panel (PanelController). cachedColors holds the
 * colours it was last drawn with; a wallpaper change clears them.
 */
public final class PanelView extends FrameLayout {
    public Object cachedColors;

    public PanelView(Context context) {
        super(context);
    }
}
