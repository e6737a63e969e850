package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.InsetDrawable;

/**
 * A rendered icon with its drop shadow (IconRenderer): bitmap holds the icon with inset pixels of
 * shadow room on every side. The negative inset keeps the drawable's size that of the icon itself
 * and lets the shadow spill past its bounds.
 */
public final class InsetDrawable2 extends InsetDrawable {
    public final Bitmap bitmap;
    public final int inset;

    public InsetDrawable2(Bitmap bitmap, int inset) {
        super(unscaled(bitmap), -inset);
        this.bitmap = bitmap;
        this.inset = inset;
    }

    /** The bitmap at its own pixel size, so the intrinsic size is not rescaled by density. */
    private static BitmapDrawable unscaled(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);
        drawable.setTargetDensity(bitmap.getDensity());
        return drawable;
    }
}
