/*
 * Draws a LetterIconDrawable holding the given text into a new square ARGB_8888 bitmap of sizePx
 * pixels and returns that bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapRenderer {

    public static Bitmap createTextBitmap(BitmapRenderer bitmapRenderer, String text, int sizePx) {
        bitmapRenderer.getClass();
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.getClass();
        LetterIconDrawable letterIconDrawable = new LetterIconDrawable(text, -2614432, -1);
        // The bounds match the bitmap, so the drawable covers the whole canvas; sizePx must be
        // positive, because Bitmap.createBitmap rejects a zero or negative size.
        letterIconDrawable.setBounds(0, 0, sizePx, sizePx);
        letterIconDrawable.draw(new Canvas(bitmapCreateBitmap));
        return bitmapCreateBitmap;
    }

    /** The letter icon of one character (the badge test's large icon), sizePx square. */
    public static Bitmap render(BitmapRenderer bitmapRenderer, char letter, int sizePx) {
        return createTextBitmap(bitmapRenderer, String.valueOf(letter), sizePx);
    }
}
