/*
 * Rasterizes an icon into a square bitmap 48dp times scale on a side. It can clip the icon to a
 * shape and layer a pack's background, mask and foreground over it. It can then resize the visible
 * content, put it on a rounded plate and add a drop shadow. render runs the whole path and calls
 * drawScaled whenever the icon is not drawn oversized into a shape. Settings set between calls
 * (badgeMode, scale, shadowEnabled) and the one-entry mask cache are shared by every render call
 * on an instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.solsavel.launcher.data.CustomShapeSpec;
import kotlin.Pair;

public final class IconRenderer {
    public static final DrawableUtils Companion = new DrawableUtils();
    /**
     * OFF skips both steps that apply only to plain icons; any other mode rescales their visible
     * content, and ON also draws them on a rounded plate.
     */
    public BadgeMode badgeMode;
    /**
     * Pairs the last mask drawable that had to be rasterized with its bitmap; render replaces the
     * pair whenever a different mask drawable arrives.
     */
    public Pair cachedBadge;
    public final Resources resources;
    public float scale;
    public boolean shadowEnabled;

    public IconRenderer(Context context) {
        this.resources = context.getResources();
        this.scale = 1.0f;
        this.badgeMode = BadgeMode.OFF;
    }

    /**
     * Side of the square output in pixels, e.g. density 2.0 and scale 1.0 give round(96.0) = 96;
     * render recomputes it at every step rather than storing it.
     */
    public final int iconSize() {
        return UiUtils.roundToInt(this.resources.getDisplayMetrics().density * 48.0f * this.scale);
    }

    /**
     * Centers d in the square at a fraction of its size: with a background layer the fraction is
     * safeInset clamped to 0.3..1.0, otherwise adaptive icons fill the square and other drawables
     * take 92%.
     */
    public final void drawScaled(Canvas canvas, Drawable d, float safeInset, boolean hasThemed) {
        float factor = hasThemed ? UiUtils.clamp(safeInset, 0.3f, 1.0f) : (d instanceof AdaptiveIconDrawable) ? 1.0f : 0.92f;
        int px = UiUtils.roundToInt(iconSize() * factor);
        // At size 96 and factor 0.92, px = round(88.32) = 88 and offset = 4, so the bounds run
        // 4..92.
        int offset = (iconSize() - px) / 2;
        d.setBounds(offset, offset, offset + px, offset + px);
        d.draw(canvas);
    }

    /**
     * Builds the icon in a fixed order: background layer, icon (clipped when the card kind
     * supplies a path), mask erase, foreground layer, normalization, badge plate, shadow. Later
     * steps read the pixels that earlier ones left, so reordering changes the result.
     */
    public final Drawable render(Drawable drawable, IconLayers iconLayers, CardKind kind, CustomShapeSpec customShape) {
        // getClass() on kind makes a null kind fail with NullPointerException before any bitmap is
        // allocated.
        kind.getClass();
        int size = iconSize();
        int size2 = iconSize();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(size, size2, config);
        bitmap.getClass();
        Canvas canvas = new Canvas(bitmap);
        Path shapePath = kind.getShapePath(iconSize(), customShape);
        // Only icons with no shape, no pack background and no adaptive layers count as plain; only
        // those get normalized or badged.
        boolean plainIcon = shapePath == null && (iconLayers == null || iconLayers.getBackground() == null) && !(drawable instanceof AdaptiveIconDrawable);
        boolean normalize = this.badgeMode != BadgeMode.OFF && plainIcon;
        if (iconLayers != null) {
            Drawable drawableA = iconLayers.getBackground();
            if (drawableA != null) {
                drawableA.setBounds(0, 0, iconSize(), iconSize());
                drawableA.draw(canvas);
            }
        }
        // A layer scale of zero or below, or no layers at all, means no inset, i.e. 1.0.
        float scaleValue = iconLayers != null ? iconLayers.getScale() : 0.0f;
        float insetScale = scaleValue > 0.0f ? scaleValue : 1.0f;
        if (shapePath != null) {
            canvas.save();
            canvas.clipPath(shapePath);
            boolean hasBackground = (iconLayers != null ? iconLayers.getBackground() : null) != null;
            if (drawable instanceof AdaptiveIconDrawable) {
                // Adaptive layers are drawn 12% larger on every side (at size 96, 12 px, bounds
                // -12..108), so the clip path cuts away their outer margin instead of showing an
                // edge.
                int px = UiUtils.roundToInt(iconSize() * 0.12f);
                Rect rect = new Rect(-px, -px, iconSize() + px, iconSize() + px);
                Drawable background = ((AdaptiveIconDrawable) drawable).getBackground();
                if (background != null) {
                    background.setBounds(rect);
                    background.draw(canvas);
                }
                Drawable foreground = ((AdaptiveIconDrawable) drawable).getForeground();
                if (foreground != null) {
                    foreground.setBounds(rect);
                    foreground.draw(canvas);
                }
            } else if (hasBackground) {
                drawScaled(canvas, drawable, insetScale, true);
            } else {
                // Without a pack background, a non-adaptive icon is enlarged to 118% so its own
                // edge falls outside the shape: at size 96, px = 113 and offset = -17 / 2 = -8,
                // giving bounds -8..105.
                int px2 = UiUtils.roundToInt(iconSize() * 1.18f);
                int offset = (iconSize() - px2) / 2;
                drawable.setBounds(offset, offset, offset + px2, offset + px2);
                drawable.draw(canvas);
            }
            canvas.restore();
        } else {
            drawScaled(canvas, drawable, insetScale, (iconLayers == null ? null : iconLayers.getBackground()) != null);
        }
        if (iconLayers != null) {
            Drawable drawableB = iconLayers.getMask();
            if (drawableB != null) {
                Paint paint = new Paint(1);
                // DST_OUT removes icon pixels wherever the mask is opaque, in proportion to the
                // mask's alpha.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                BitmapDrawable bitmapDrawable = drawableB instanceof BitmapDrawable ? (BitmapDrawable) drawableB : null;
                Bitmap bitmap2 = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
                // A mask with no ready bitmap is drawn once into an icon-size bitmap; the cache
                // matches by drawable identity, not equality.
                if (bitmap2 == null) {
                    // reuse the rasterized mask while the same drawable is passed in
                    Pair appEntry = this.cachedBadge;
                    Bitmap bitmap3 = appEntry != null ? (Bitmap) appEntry.getSecond() : null;
                    Drawable drawable2 = appEntry != null ? (Drawable) appEntry.getFirst() : null;
                    if (appEntry == null || drawable2 != drawableB) {
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iconSize(), iconSize(), config);
                        bitmapCreateBitmap.getClass();
                        drawableB.setBounds(0, 0, iconSize(), iconSize());
                        drawableB.draw(new Canvas(bitmapCreateBitmap));
                        this.cachedBadge = new Pair(drawableB, bitmapCreateBitmap);
                        bitmap2 = bitmapCreateBitmap;
                    } else {
                        bitmap2 = bitmap3;
                    }
                }
                canvas.drawBitmap(bitmap2, null, new Rect(0, 0, iconSize(), iconSize()), paint);
            }
        }
        if (iconLayers != null) {
            Drawable drawableD = iconLayers.getForeground();
            if (drawableD != null) {
                drawableD.setBounds(0, 0, iconSize(), iconSize());
                drawableD.draw(canvas);
            }
        }
        if (normalize) {
            // Normalization reads back the bitmap drawn so far; a pixel counts as visible when its
            // alpha byte (the top 8 bits) exceeds 40.
            int[] pixels = new int[iconSize() * iconSize()];
            bitmap.getPixels(pixels, 0, iconSize(), 0, 0, iconSize(), iconSize());
            int minX = iconSize();
            int minY = iconSize();
            int maxX = -1;
            int maxY = -1;
            // bounds of the visible content, sampled on every second pixel
            for (int y = 0; y < iconSize(); y += 2) {
                int rowStart = iconSize() * y;
                for (int x = 0; x < iconSize(); x += 2) {
                    if ((pixels[rowStart + x] >>> 24) > 40) {
                        if (x < minX) {
                            minX = x;
                        }
                        if (x > maxX) {
                            maxX = x;
                        }
                        if (y < minY) {
                            minY = y;
                        }
                        if (y > maxY) {
                            maxY = y;
                        }
                    }
                }
            }
            // maxX stays -1 only when no sampled pixel was visible, and such an icon is left as it
            // is.
            if (maxX >= 0) {
                float extent = Math.max((maxX - minX) + 1, (maxY - minY) + 1);
                // Scales the box's larger side to 72% of the square: at size 96, a 50-pixel box
                // gives 69.12 / 50 = 1.38, outside 0.95..1.05, so it is redrawn; a factor inside
                // that band leaves the bitmap unchanged.
                float factor = (iconSize() * 0.72f) / extent;
                if (!(0.95f <= factor && factor <= 1.05f)) {
                    Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(iconSize(), iconSize(), config);
                    bitmapCreateBitmap2.getClass();
                    Canvas canvas2 = new Canvas(bitmapCreateBitmap2);
                    // Translating and then scaling maps the box center, (min + max + 1) / 2, onto
                    // the square's center.
                    canvas2.translate((iconSize() / 2.0f) - ((((minX + maxX) + 1) / 2.0f) * factor), (iconSize() / 2.0f) - ((((minY + maxY) + 1) / 2.0f) * factor));
                    canvas2.scale(factor, factor);
                    canvas2.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(2));
                    bitmap = bitmapCreateBitmap2;
                }
            }
        }
        // The plate's corner radius is 25% of the side, and the icon is drawn into it inset by 17%
        // on each side (0.34 / 2), e.g. 16.32 px at size 96.
        if (this.badgeMode == BadgeMode.ON && plainIcon) {
            Bitmap bitmapCreateBitmap3 = Bitmap.createBitmap(iconSize(), iconSize(), config);
            bitmapCreateBitmap3.getClass();
            Canvas canvas3 = new Canvas(bitmapCreateBitmap3);
            Paint paint2 = new Paint(1);
            paint2.setColor(-789517);
            float size4 = iconSize() * 0.25f;
            canvas3.drawRoundRect(new RectF(0.0f, 0.0f, iconSize(), iconSize()), size4, size4, paint2);
            float size5 = (iconSize() * 0.33999997f) / 2.0f;
            canvas3.drawBitmap(bitmap, null, new RectF(size5, size5, iconSize() - size5, iconSize() - size5), new Paint(3));
            bitmap = bitmapCreateBitmap3;
        }
        if (!this.shadowEnabled) {
            return new BitmapDrawable(this.resources, bitmap);
        }
        int baseSize = iconSize();
        float density = this.resources.getDisplayMetrics().density * this.scale;
        int shadowPad = UiUtils.roundToInt(3.0f * density);
        Paint paint3 = new Paint();
        paint3.setMaskFilter(new BlurMaskFilter(density * 2.0f, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        Bitmap bitmapExtractAlpha = bitmap.extractAlpha(paint3, offset);
        bitmapExtractAlpha.getClass();
        Bitmap bitmapCreateBitmap4 = Bitmap.createBitmap((2 * shadowPad) + baseSize, (2 * shadowPad) + baseSize, config);
        bitmapCreateBitmap4.getClass();
        Canvas canvas4 = new Canvas(bitmapCreateBitmap4);
        Paint paint4 = new Paint(1);
        paint4.setColor(1291845632);
        // The shadow is shifted down 1dp, and the icon is then drawn at the pad offset so it sits
        // centered; density 2 gives a 6 px pad and a 108 px bitmap.
        canvas4.drawBitmap(bitmapExtractAlpha, (offset[0] + shadowPad) - 0.0f, ((offset[1] + shadowPad) + (1.0f * density)) - 0.0f, paint4);
        bitmapExtractAlpha.recycle();
        canvas4.drawBitmap(bitmap, shadowPad - 0.0f, shadowPad - 0.0f, null);
        return new InsetDrawable2(bitmapCreateBitmap4, shadowPad);
    }
}
