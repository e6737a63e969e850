package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The picture a drag shows under the finger, and the screen bounds of the view it was taken
 * from (null when it was not taken from a view on screen).
 */
public final class DragImage {
    public final Bitmap bitmap;
    public final Rect bounds;

    public DragImage(Bitmap bitmap, Rect bounds) {
        this.bitmap = bitmap;
        this.bounds = bounds;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Rect getBounds() {
        return this.bounds;
    }
}
