/*
 * Draws a wrapped drawable and then, when count is positive, paints a badge flush against one
 * corner of its bounds. The constructor turns the config into fixed paints, display text, an
 * optional bitmap shader and two corner flags. draw reads those and sizes everything from the
 * current bounds, so the badge scales with the view. Numeric badges become a rounded pill holding
 * centred text, and other types become a circle filled with the bitmap or the background colour.
 * Alpha, colour filter, bounds and intrinsic size pass through to the wrapped drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable and draws a badge in one of its corners: a numeric pill,
 * a plain dot, or a circular bitmap.
 */
public final class BadgeDrawable extends Drawable {

    public static final BadgeDrawableCompanion Companion = new BadgeDrawableCompanion();
    public final Drawable drawable;
    public final int count;
    public final BadgeConfig config;
    public final float borderWidth;
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final Paint textPaint;
    public final Bitmap bitmap;
    public final Matrix matrix;
    public final BitmapShader shader;
    public final Paint imagePaint;
    public final String text;
    public final Paint.FontMetrics fontMetrics;
    public final RectF badgeRect;
    public final boolean isRight;
    public final boolean isTop;

    public BadgeDrawable(Drawable drawable, int count, BadgeConfig config, float borderWidth, Bitmap bitmap) {
        super();
        // getClass() throws NullPointerException for a null drawable, so construction fails here
        // rather than at the first draw.
        drawable.getClass();
        this.drawable = drawable;
        this.count = count;
        this.config = config;
        this.borderWidth = borderWidth;
        boolean z = true;
        // Paint flag 1 enables anti-aliasing; the fill, border and text paints all use it.
        Paint paint = new Paint(1);
        paint.setColor(config.backgroundColor);
        this.backgroundPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setColor(-15723496);
        this.borderPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setColor(config.textColor);
        // Centre alignment makes the x given to drawText the middle of the text, which draw sets
        // to the pill's centre.
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setFakeBoldText(true);
        this.textPaint = paint3;
        // Only dynamic badges show the bitmap
        this.bitmap = config.type == BadgeType.DYNAMIC ? bitmap : null;
        // The matrix, badgeRect and fontMetrics are reused and overwritten on every draw call.
        this.matrix = new Matrix();
        // The shader exists only when a bitmap was kept, so a non-dynamic type or a null bitmap
        // leaves it null and draw falls back to a plain circle.
        this.shader = this.bitmap != null ? new BitmapShader(this.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
        // Flag 3 adds bitmap filtering to anti-aliasing, smoothing the scaled image; the paint
        // holds a null shader when there is no bitmap.
        Paint paint4 = new Paint(3);
        paint4.setShader(this.shader);
        this.imagePaint = paint4;
        // Text is capped: a count of 150 shows "99+" and 7 shows "7"; zero or negative counts
        // still get text, but draw shows no badge for them.
        this.text = count > 99 ? "99+" : String.valueOf(count);
        this.fontMetrics = new Paint.FontMetrics();
        this.badgeRect = new RectF();
        BadgePosition badgePosition = config.position;
        this.isRight = badgePosition == BadgePosition.TOP_RIGHT || badgePosition == BadgePosition.BOTTOM_RIGHT;
        // A position that matches neither check places the badge at the bottom-left.
        if (badgePosition != BadgePosition.TOP_RIGHT && badgePosition != BadgePosition.TOP_LEFT) {
            z = false;
        }
        this.isTop = z;
    }

    @Override
    public final void draw(Canvas canvas) {
        BadgeConfig config = this.config;
        BadgeType type = config.type;
        canvas.getClass();
        Drawable drawable = this.drawable;
        // Bounds are reapplied on every draw as well as in onBoundsChange, and the wrapped
        // drawable is painted first so the badge lands on top of it.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
        // A zero or negative count hides every badge type, including the dot and the bitmap.
        if (count <= 0) return;
        // Badge radius as a fraction of the smaller bounds side
        float radius;
        int n = type.ordinal();
        Bitmap bitmap = this.bitmap;
        if (n == 0) {
            radius = 0.14f;
        } else if (n == 1) {
            radius = 0.22f;
        } else if (n != 2) {
            // Any other type ordinal calls Failures.noWhenBranchMatched() and draws no badge.
            Failures.noWhenBranchMatched();
            return;
        } else {
            radius = bitmap != null ? 0.20f : 0.14f;
        }
        // Example: bounds 100x80, ordinal 1 and scale 1 give 80 * 0.22 = 17.6.
        radius = Math.min(getBounds().width(), getBounds().height()) * radius * config.scale;
        // With showBorder on, the border extends 1.5 times borderWidth past the badge, so a
        // borderWidth of 2 gives 3.
        float borderSpace = config.showBorder ? borderWidth * 1.5f : 0.0f;
        BadgeType numeric = BadgeType.NUMERIC;
        Paint backgroundPaint = this.backgroundPaint;
        Paint borderPaint = this.borderPaint;
        boolean isTop = this.isTop;
        boolean isRight = this.isRight;
        if (type == numeric) {
            Paint textPaint = this.textPaint;
            textPaint.setTextSize(radius * 1.25f);
            float height = radius * 2.0f;
            // Width is the measured text plus one radius of padding, but never less than the
            // height. With radius 10, text 8 wide gives max(20, 18) = 20, while text 30 wide gives
            // 40.
            float textWidth = Math.max(height, textPaint.measureText(text) + radius);
            // The pill sits flush with the chosen corner of the bounds and grows inward.
            float left = isRight ? getBounds().right - textWidth : getBounds().left;
            float top = isTop ? getBounds().top : getBounds().bottom - height;
            float right = left + textWidth;
            float bottom = top + height;
            RectF badgeRect = this.badgeRect;
            badgeRect.set(left, top, right, bottom);
            // A cornerRoundness of 1 makes the corner radius half the height, so the ends are
            // fully round; 0 gives square corners.
            float clamp = UiUtils.clamp(config.cornerRoundness, 0.0f, 1.0f) * radius;
            if (borderSpace > 0.0f) {
                // The negative inset grows the rect outward by borderSpace on each side, which may
                // reach past the bounds. The border is painted there behind the fill, and the
                // second inset restores the rect before the fill is drawn.
                badgeRect.inset(-borderSpace, -borderSpace);
                float borderRadius = clamp + borderSpace;
                canvas.drawRoundRect(badgeRect, borderRadius, borderRadius, borderPaint);
                badgeRect.inset(borderSpace, borderSpace);
            }
            canvas.drawRoundRect(badgeRect, clamp, clamp, backgroundPaint);
            Paint.FontMetrics metrics = this.fontMetrics;
            textPaint.getFontMetrics(metrics);
            // Ascent is negative and descent positive, so subtracting their average from centerY
            // puts the middle of the glyphs on the pill's centre.
            canvas.drawText(text, badgeRect.centerX(), badgeRect.centerY() - ((metrics.ascent + metrics.descent) / 2.0f), textPaint);
            return;
        }
        // The centre lies one radius in from both edges of the chosen corner, so the circle
        // touches both edges.
        float centerX = isRight ? getBounds().right - radius : getBounds().left + radius;
        float centerY = isTop ? getBounds().top + radius : getBounds().bottom - radius;
        if (borderSpace > 0.0f) {
            canvas.drawCircle(centerX, centerY, radius + borderSpace, borderPaint);
        }
        if (bitmap != null) {
            Shader shader = this.shader;
            if (shader != null) {
                float diameter = radius * 2.0f;
                // Each axis is scaled separately, so a non-square bitmap is stretched: a 64x32
                // bitmap with radius 16 gets scales 0.5 and 1.0.
                float scaleX = diameter / bitmap.getWidth();
                float scaleY = diameter / bitmap.getHeight();
                Matrix matrix = this.matrix;
                matrix.setScale(scaleX, scaleY);
                // The translation moves the scaled image onto the circle's bounding box, and
                // drawing a circle with this paint crops the image round.
                matrix.postTranslate(centerX - radius, centerY - radius);
                shader.setLocalMatrix(matrix);
                canvas.drawCircle(centerX, centerY, radius, this.imagePaint);
                return;
            }
        }
        // Reached when there is no bitmap or no shader.
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
    }


    @Override
    public final int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public final int getOpacity() {
        // Always translucent, since the badge area outside the circle or pill is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        drawable.setBounds(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and colour filter reach only the wrapped drawable; the badge paints are not
        // changed.
        drawable.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }
}
