/*
 * Drawable that paints a filled circle with a text string centred on top, sized from its current
 * bounds. Two anti-aliased paints hold the circle and text colours. Alpha and colour filter
 * changes are applied to both paints so the circle and text stay matched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class LetterIconDrawable extends Drawable {

    public final String letter;
    public final Paint circlePaint;
    public final Paint textPaint;

    public LetterIconDrawable(String letter, int backgroundColor, int textColor) {
        this.letter = letter;

        Paint cp = new Paint(1);
        cp.setColor(backgroundColor);
        this.circlePaint = cp;

        Paint tp = new Paint(1);
        tp.setColor(textColor);
        tp.setTextAlign(Paint.Align.CENTER);
        tp.setFakeBoldText(true);
        this.textPaint = tp;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        if (bounds.isEmpty()) {
            return;
        }

        // The radius is half the shorter side, so the circle fits inside non-square bounds. The
        // text size is set equal to the radius; for example, 96x64 bounds give a radius of 32 and
        // 32px text.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint);

        textPaint.setTextSize(radius);
        float descent = textPaint.descent();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs' vertical middle sits on the centre line.
        float baseline = bounds.exactCenterY() - ((textPaint.ascent() + descent) / 2f);

        canvas.drawText(letter, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        circlePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        circlePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    /**
     * Translucent fits because the corners outside the circle are never painted and alpha may be
     * lowered.
     */
    @Override
    public int getOpacity() {
        return -3; // PixelFormat.TRANSLUCENT
    }
}
