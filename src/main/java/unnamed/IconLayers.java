package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The layers an icon pack puts around an icon it has no drawable for: a back plate drawn under
 * the icon (iconback), an overlay drawn over it (iconupon), a mask that cuts the icon (iconmask)
 * and the scale of the icon on the plate (0 or less: unscaled).
 */
public final class IconLayers {
    public final Drawable background;
    public final Drawable foreground;
    public final Drawable mask;
    public final float scale;

    public IconLayers(Drawable background, Drawable foreground, Drawable mask, float scale) {
        this.background = background;
        this.foreground = foreground;
        this.mask = mask;
        this.scale = scale;
    }

    public final Drawable getBackground() {
        return this.background;
    }

    public final Drawable getForeground() {
        return this.foreground;
    }

    public final Drawable getMask() {
        return this.mask;
    }

    public final float getScale() {
        return this.scale;
    }
}
