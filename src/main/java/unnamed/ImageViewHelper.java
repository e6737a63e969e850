/*
 * Applies image attributes and tint to one ImageView. loadFromAttributes reads the view's styled
 * attributes once: it fills in a drawable from a resource id when none is set, and it applies the
 * tint list and mode when they are present. setImageResourceCompat swaps the drawable by resource
 * id and then calls applyImageTint. applyImageTint re-tints the current drawable against the
 * view's drawable state whenever a TintState is stored.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewHelper {
    public final ImageView view;
    /**
     * When this is null, applyImageTint only passes the drawable to fixDrawable and skips tinting.
     */
    public TintState imageTintList;
    public int imageResId = 0;

    public ImageViewHelper(ImageView imageView) {
        this.view = imageView;
    }

    public final void applyImageTint() {
        ImageView imageView = this.view;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            TintModeParser.fixDrawable(drawable);
        }
        if (drawable != null) {
            TintState tintList = this.imageTintList;
            if (tintList != null) {
                // The drawable state is read at call time, so the tint follows the view's current
                // state set.
                int[] drawableState = imageView.getDrawableState();
                PorterDuff.Mode mode = DrawableCache.DEFAULT_MODE;
                DrawableTinter.applyTint(drawable, tintList, drawableState);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        ImageView imageView = this.view;
        ResourceHelper tintTypedArray = ResourceHelper.obtain(i, 0, imageView.getContext(), attributeSet, SeekBarAttrs.IMAGE_VIEW);
        TypedArray typedArray = (TypedArray) tintTypedArray.storage;
        gn1.k(imageView, imageView.getContext(), SeekBarAttrs.IMAGE_VIEW, attributeSet, (TypedArray) tintTypedArray.storage, i, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            int resourceId;
            // Attribute index 1 is consulted only when the view has no drawable yet; the default
            // -1 means the attribute is absent.
            if (drawable == null && (resourceId = typedArray.getResourceId(1, -1)) != -1) {
                drawable = LauncherUtils2.loadDrawable(imageView.getContext(), resourceId);
                if (drawable != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                TintModeParser.fixDrawable(drawable);
            }
            // Indices 2 and 3 are each applied only when present, so a missing attribute leaves
            // the view's existing tint list or mode alone.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(tintTypedArray.getColorStateListCompat(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(TintModeParser.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling happens in finally, so the attributes are released even if reading one of
            // them throws.
            tintTypedArray.recycleAttributes();
        }
    }

    public final void setImageResourceCompat(int resId) {
        ImageView imageView = this.view;
        // Resource id 0 clears the image instead of loading one; tint is re-applied in both cases.
        if (resId != 0) {
            Drawable drawable = LauncherUtils2.loadDrawable(imageView.getContext(), resId);
            if (drawable != null) {
                TintModeParser.fixDrawable(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyImageTint();
    }
}
