/*
 * Draws the CUSTOM icon shape from the current CustomShapeSpec as a filled square path, centred in
 * the view. Its size is the view's smaller side. The fill colour is resolved once in the
 * constructor from the theme's colorAccent, falling back to R.color.accent. setSpec swaps the spec
 * and triggers a redraw.
 */
package com.solsavel.launcher.ui.settings.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.solsavel.launcher.R;
import com.solsavel.launcher.data.CustomShapeSpec;

import unnamed.CardKind;

/**
 * Draws the CUSTOM icon shape built from a [CustomShapeSpec], centred and filled with the
 * accent colour. Holds a spec, redraws on [setSpec].
 */
public final class ShapePreviewView extends View {
    public CustomShapeSpec spec = new CustomShapeSpec();
    public final Paint paint;

    public ShapePreviewView(Context context) {
        this(context, null);
    }

    public ShapePreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows references, so a resource id in the result points to a colour
        // resource.
        boolean theme = getContext().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int color;
        // If the attribute resolved to a direct value (no resource id), its raw data is the
        // colour; if it did not resolve at all, the app's accent colour resource is used.
        if (!theme || typedValue.resourceId == 0) {
            if (theme) {
                color = typedValue.data;
            } else {
                color = getContext().getColor(R.color.accent);
            }
        } else {
            color = getContext().getColor(typedValue.resourceId);
        }
        // Fixed at construction; a later theme change is not picked up.
        paint.setColor(color);
        this.paint = paint;
    }

    public final CustomShapeSpec getSpec() {
        return this.spec;
    }

    public final void setSpec(final CustomShapeSpec value) {
        spec = value;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The shape fits the smaller side so it stays square; a zero-sized view draws nothing.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0.0f) {
            return;
        }
        // Always the CUSTOM shape, built from the current spec.
        Path masked = CardKind.CUSTOM.buildPath(size, this.spec);
        // Nothing is drawn when the path can't be built.
        if (masked == null) {
            return;
        }
        canvas.save();
        // Centres the square; e.g. 200×120 gives size 120 and a shift of (40, 0).
        canvas.translate((getWidth() - size) / 2.0f, (getHeight() - size) / 2.0f);
        canvas.drawPath(masked, this.paint);
        // Restoring undoes the translation so later drawing on this canvas isn't offset.
        canvas.restore();
    }
}
