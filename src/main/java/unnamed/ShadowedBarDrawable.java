/*
 * Both paints are set up once in the constructor, and the rect is reused on every draw. The bar's
 * height and shadow offset scale with the density passed in.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A short rounded bar centred at the bottom of its bounds, with a darker copy shifted downwards as shadow. */
public final class ShadowedBarDrawable extends Drawable {
    public final Paint fillPaint;
    public final Paint shadowPaint;
    /**
     * At density 3 the bar is 6 px high and the shadow sits 3 px lower.
     */
    public final float barHeight;
    public final float shadowOffset;
    public final RectF rect = new RectF();

    public ShadowedBarDrawable(int color, float density) {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(color);
        fillPaint.setStyle(Paint.Style.FILL);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.argb(90, 0, 0, 0));
        shadowPaint.setStyle(Paint.Style.FILL);
        barHeight = 2.0f * density;
        shadowOffset = 1.0f * density;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds draw nothing.
        if (bounds.isEmpty()) return;
        // The bar is one third of the bounds' width, centred. For bounds 0 to 300 wide, w is 100
        // and left is 150 − 50 = 100.
        float w = bounds.width() / 3f;
        float cx = bounds.exactCenterX();
        float left = cx - w / 2f;
        // Room is left for the bar plus the offset, so the shadow's bottom lands on bounds.bottom.
        // With bottom 100, height 6 and offset 3, the bar spans 91 to 97 and the shadow 94 to 100.
        float top = bounds.bottom - barHeight - shadowOffset;
        rect.set(left, top, left + w, top + barHeight);
        // A radius of half the height gives fully round ends.
        float r = barHeight / 2f;
        // Shadow, shifted down by the offset
        canvas.drawRoundRect(rect.left, rect.top + shadowOffset, rect.right, rect.bottom + shadowOffset, r, r, shadowPaint);
        // Main bar
        canvas.drawRoundRect(rect, r, r, fillPaint);
    }

    /**
     * Alpha and the color filter affect only the fill paint. The shadow keeps its fixed colour.
     */
    @Override public void setAlpha(int alpha) { fillPaint.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter cf) { fillPaint.setColorFilter(cf); }
    /**
     * Always reports translucent, whatever the colour.
     */
    @Override @SuppressWarnings("deprecation")
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
