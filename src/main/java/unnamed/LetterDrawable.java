/*
 * Draws one uppercase letter in white, centred on a filled circle whose colour comes from an
 * eight-entry palette indexed by the letter's character code. Colour filters and alpha go to both
 * paints, so the circle and the letter change together.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class LetterDrawable extends Drawable {
    private static final LetterDrawableCompanion Companion = new LetterDrawableCompanion();
    public static final int[] PALETTE = {
            0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFAB47BC, 0xFFFF7043,
            0xFF66BB6A, 0xFF29B6F6, 0xFFFFA726
    };
    public final String letter;
    public final Paint circlePaint;
    public final Paint textPaint;
    public final Rect textBounds;

    public LetterDrawable(char c) {
        this.letter = String.valueOf(Character.toUpperCase(c));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used on both paints.
        Paint paint = new Paint(1);
        // Uppercasing first makes 'a' and 'A' share a colour; 'A' is 65 and 65 % 8 = 1, so it
        // takes the second palette entry.
        paint.setColor(PALETTE[Character.toUpperCase(c) % PALETTE.length]);
        this.circlePaint = paint;
        Paint paint2 = new Paint(1);
        // -1 is opaque white, 0xFFFFFFFF.
        paint2.setColor(-1);
        paint2.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint2;
        this.textBounds = new Rect();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.circlePaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }

    @Override
    public final void setAlpha(int i) {
        this.circlePaint.setAlpha(i);
        this.textPaint.setAlpha(i);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        float width = bounds.width();
        float height = bounds.height();
        float width2 = Math.min(width, height);
        // Radius and text size are both half the shorter side, so 100 by 60 bounds give a 30-pixel
        // radius and 30-pixel text.
        float f = width2 / 2.0f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), f, this.circlePaint);
        this.textPaint.setTextSize(f);
        this.textPaint.getTextBounds(this.letter, 0, letter.length(), this.textBounds);
        // Centre alignment handles x; adding half the measured glyph height to the baseline moves
        // the letter down to roughly the circle's centre.
        canvas.drawText(this.letter, bounds.exactCenterX(), bounds.exactCenterY() + this.textBounds.height() / 2.0f, this.textPaint);
    }
}
