/*
 * Takes the bitmap behind a drawable without drawing it. A BitmapDrawable's own bitmap comes
 * first, then the bitmap field of an InsetDrawable2, and null otherwise.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
   public static Bitmap toBitmap(Drawable drawable) {
      Bitmap bitmap = null;
      BitmapDrawable bitmapDrawable;
      if (drawable instanceof BitmapDrawable) {
         bitmapDrawable = (BitmapDrawable)drawable;
      } else {
         bitmapDrawable = null;
      }

      // A BitmapDrawable whose bitmap is null is not returned early; it moves on to the
      // InsetDrawable2 check.
      if (bitmapDrawable != null) {
         bitmap = bitmapDrawable.getBitmap();
         if (bitmap != null) {
            return bitmap;
         }
      }

      InsetDrawable2 inset;
      if (drawable instanceof InsetDrawable2) {
         inset = (InsetDrawable2)drawable;
      } else {
         inset = null;
      }

      if (inset != null) {
         bitmap = inset.bitmap;
      }

      // Null for any other drawable type, and for a null drawable, because instanceof is false.
      return bitmap;
   }
}
