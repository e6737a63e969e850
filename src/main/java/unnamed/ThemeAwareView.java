/*
 * A View whose only work is reacting to configuration changes. It reads the root's background
 * color and compares it with the color remembered in the OverlayHost.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ThemeAwareView extends View {
    public final OverlayHost host;
    public final ViewGroup root;

    public ThemeAwareView(OverlayHost host, Context context, ViewGroup viewGroup) {
        super(context);
        this.host = host;
        this.root = viewGroup;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        OverlayHost host = this.host;
        ArrayList layers = host.layers;
        Drawable background = this.root.getBackground();
        // Anything other than a ColorDrawable, including no background at all, counts as color 0.
        int color = 0;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        // An unchanged color ends the handling early, so the layers are visited only after the
        // color actually changes.
        if (host.backgroundColor == color) {
            return;
        }
        // The new color is recorded before the layers are visited.
        host.backgroundColor = color;
        // Walks the layers from the top down to the first one that has children.
        for (int size = layers.size() - 1; size >= 0; size--) {
            ArrayList children = ((OverlayLayer) layers.get(size)).children;
            int last = children.size() - 1;
            if (last >= 0) {
                children.get(last).getClass();
                ThrowHelper.throwClassCast();
                return;
            }
        }
    }
}
