/*
 * Draws one icon-shape swatch, fitted into the largest square centered in the view. The shape's
 * Path is cached together with the side length it was built for, and is rebuilt on the next draw
 * after setShape or setMore clears it or the size changes. In more mode the swatch shows a hexagon
 * with three vertical dots instead of its shape. setColor only recolors the fill paint, since
 * color does not affect the path.
 */
package com.solsavel.launcher.onboarding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.CardKind;
import unnamed.Failure;
import unnamed.ShapeSwatchCompanion;

public final class ShapeSwatchView extends View {

    private static final ShapeSwatchCompanion Companion = new ShapeSwatchCompanion();
    public int color;
    public final Paint fillPaint;
    public final Paint dotPaint;
    public boolean more;
    public CardKind shape;
    /**
     * Null forces a rebuild on the next onDraw; it also stays null when the system mask cannot be
     * obtained.
     */
    public Path cachedPath;
    public float cachedSize;

    public ShapeSwatchView(Context context) {
        this(context, null);
    }

    public ShapeSwatchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.shape = CardKind.SYSTEM;
        this.color = -7829368;
        // Flag 1 is ANTI_ALIAS_FLAG, applied to both paints.
        this.fillPaint = new Paint(1);
        this.fillPaint.setColor(this.color);
        this.dotPaint = new Paint(1);
        this.dotPaint.setColor(-1);
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean getMore() {
        return this.more;
    }

    public final CardKind getShape() {
        return this.shape;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float min = Math.min((float) getWidth(), (float) getHeight());
        // Before layout the size is zero, and nothing is drawn.
        if (min <= 0.0f) {
            return;
        }
        CardKind drawShape = this.more ? CardKind.HEXAGON : this.shape;
        // The cache is rebuilt when it was cleared or when the square side changed since it was
        // built.
        if (this.cachedPath == null || this.cachedSize != min) {
            Path path;
            if (drawShape == CardKind.SYSTEM) {
                // Use the system adaptive icon mask; fall back to a circle when it is unavailable
                Object maskResult;
                try {
                    // The adaptive icon mask is scaled to the drawable's bounds, so setting them
                    // to min by min yields a mask of the same size as the swatch.
                    AdaptiveIconDrawable drawable = new AdaptiveIconDrawable(new ColorDrawable(-16777216), new ColorDrawable(-16777216));
                    drawable.setBounds(0, 0, (int) min, (int) min);
                    maskResult = new Path(drawable.getIconMask());
                } catch (Throwable th) {
                    maskResult = new Failure(th);
                }
                path = (Path) (!(maskResult instanceof Failure) ? maskResult : null);
            } else {
                path = drawShape.createPath(min, null);
            }
            this.cachedPath = path;
            this.cachedSize = min;
        }
        // Offsets that center the square; a 100 x 60 view gives min 60 and a translation of (20,
        // 0).
        float width = ((float) getWidth() - min) / 2.0f;
        float height = ((float) getHeight() - min) / 2.0f;
        canvas.save();
        canvas.translate(width, height);
        Path path = this.cachedPath;
        if (path != null) {
            canvas.drawPath(path, this.fillPaint);
        } else {
            canvas.drawCircle(min / 2.0f, min / 2.0f, min / 2.0f, this.fillPaint);
        }
        if (this.more) {
            // Dot radius is 0.055 of the side and spacing 0.16, with i running -1, 0, 1 for three
            // dots. At min 100 the dots have radius 5.5 and centers at y 34, 50 and 66.
            float f = 0.055f * min;
            int i = -1;
            float f2 = 0.16f * min;
            while (i < 2) {
                canvas.drawCircle(min / 2.0f, (((float) i) * f2) + (min / 2.0f), f, this.dotPaint);
                i++;
            }
        }
        canvas.restore();
    }

    public final void setColor(int i) {
        this.color = i;
        this.fillPaint.setColor(i);
        invalidate();
    }

    /**
     * Clears the cache even when the flag is unchanged, because more mode swaps the drawn shape
     * for a hexagon.
     */
    public final void setMore(boolean z) {
        this.more = z;
        this.cachedPath = null;
        invalidate();
    }

    public final void setShape(CardKind value) {
        // An unchanged shape keeps the cached path and skips redrawing.
        if (this.shape != value) {
            this.shape = value;
            this.cachedPath = null;
            invalidate();
        }
    }
}
