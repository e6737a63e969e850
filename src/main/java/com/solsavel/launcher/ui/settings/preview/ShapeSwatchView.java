/*
 * Draws one shape swatch centred in a square whose side is the view's shorter dimension. onDraw
 * switches on the current shape: circles and custom shapes are stroked with a dashed paint, and
 * every other kind is filled. Each translation is wrapped in save/restoreToCount, so the canvas is
 * left as it was found even if drawing throws.
 */
package com.solsavel.launcher.ui.settings.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solsavel.launcher.data.CustomShapeSpec;

import unnamed.CardKind;
import unnamed.ShapeSwatchCompanion;

/**
 * Small custom view that draws a single shape swatch.
 *
 * <p>The circle and {@link CardKind#CUSTOM} shapes are drawn as a dashed outline;
 * every other shape is drawn filled.
 */
public final class ShapeSwatchView extends View {

    private static final ShapeSwatchCompanion Companion = new ShapeSwatchCompanion();

    public CardKind shape = CardKind.CIRCLE;
    public CustomShapeSpec customSpec = null;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public ShapeSwatchView(Context context) {
        this(context, null);
    }

    public ShapeSwatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke and dash lengths scale with screen density; at density 3 the stroke is 6px, with
        // dashes 15px on and 12px off.
        strokePaint.setStrokeWidth(2f * density);
        strokePaint.setPathEffect(new DashPathEffect(new float[] { 5f * density, 4f * density }, 0f));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A 200x120 view gives size 120, cx 40 and cy 0, which centres the square horizontally.
        float size = Math.min(getWidth(), getHeight());
        // Before layout, or in a zero-sized view, nothing is drawn.
        if (size <= 0f) return;
        float inset = strokePaint.getStrokeWidth() / 2f;
        float cx = (getWidth() - size) / 2f;
        float cy = (getHeight() - size) / 2f;

        int checkpoint = canvas.save();
        canvas.translate(cx, cy);
        try {
            switch (shape) {
                case CIRCLE:
                    // The radius is shrunk by half the stroke so the outline fits the square: size
                    // 120 with a 6px stroke gives radius 57.
                    canvas.drawCircle(size / 2f, size / 2f, size / 2f - inset, strokePaint);
                    break;
                case CUSTOM:
                    // Inset by half the stroke width so the dashed outline stays inside the bounds.
                    int innerCheckpoint = canvas.save();
                    canvas.translate(inset, inset);
                    try {
                        // The path is built for side size minus one stroke width (for example 114
                        // of 120). customSpec may be null, and a null path skips drawing.
                        Path customPath = CardKind.CUSTOM.createPath(size - inset * 2f, customSpec);
                        if (customPath != null) canvas.drawPath(customPath, strokePaint);
                    } finally {
                        canvas.restoreToCount(innerCheckpoint);
                    }
                    break;
                default:
                    // Filled shapes get no inset because there is no stroke to overflow the
                    // bounds.
                    Path path = shape.createPath(size, null);
                    if (path != null) canvas.drawPath(path, fillPaint);
                    break;
            }
        } finally {
            canvas.restoreToCount(checkpoint);
        }
    }
}
