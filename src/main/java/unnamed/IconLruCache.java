package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

/**
 * IconCache's memory cache of drawn icons, keyed by user serial, package and class. Its size is
 * counted in kilobytes of icon pixels, so maxSizeKb bounds the memory the icons take.
 */
public final class IconLruCache extends LruCache<String, Drawable> {
    public IconLruCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(String key, Drawable value) {
        int bytes;
        if (value instanceof BitmapDrawable && ((BitmapDrawable) value).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) value).getBitmap();
            bytes = bitmap.getAllocationByteCount();
        } else {
            // Other drawables are counted as ARGB pixels of their intrinsic size.
            bytes = Math.max(value.getIntrinsicWidth(), 1) * Math.max(value.getIntrinsicHeight(), 1) * 4;
        }
        return Math.max(bytes / 1024, 1);
    }
}
