/*
 * Replaces its text range with one glyph drawn in the rasterizer's typeface. getSize scales the
 * glyph so its height equals the paint's ascent-to-descent span, and caches the scaled width and
 * scale. It also passes the paint's font metrics through, so line height is unchanged. draw uses
 * the cached width for the background fill, so getSize must run before draw; until then the width
 * is -1. draw merges other character styles on the range into a reused TextPaint, fills bgColor,
 * and sets the glyph typeface only around drawText.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

public final class GlyphSpan extends ReplacementSpan {
    /**
     * A scratch paint created on first need and reused, so draw does not allocate each time.
     */
    public TextPaint workPaint;
    public final CodepointTable rasterizer;
    public final Paint.FontMetricsInt metrics;
    public short glyphWidth;
    public float scale;

    public GlyphSpan(CodepointTable codepointTable) {
        this.metrics = new Paint.FontMetricsInt();
        this.glyphWidth = (short) -1;
        this.scale = 1.0F;
        ArgChecks.checkNotNull(codepointTable, "rasterizer cannot be null");
        rasterizer = codepointTable;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint target = null;
        if (text instanceof Spanned) {
            CharacterStyle[] spans = (CharacterStyle[]) ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // When this span is the only one on the range, a TextPaint argument is used as it is.
            // Otherwise the argument is copied into workPaint and every span's draw state is
            // applied to it.
            if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
                target = this.workPaint;
                if (target == null) {
                    target = new TextPaint();
                    this.workPaint = target;
                }
                target.set(paint);
                for (CharacterStyle span : spans) {
                    span.updateDrawState(target);
                }
            } else if (paint instanceof TextPaint) {
                target = (TextPaint) paint;
            }
        } else if (paint instanceof TextPaint) {
            target = (TextPaint) paint;
        }
        // A bgColor of 0 means no background. The rectangle spans from x to x plus glyphWidth, and
        // the paint's colour and style are restored after the fill.
        if (target != null && target.bgColor != 0) {
            float right = glyphWidth + x;
            int originalColor = target.getColor();
            Paint.Style originalStyle = target.getStyle();
            target.setColor(target.bgColor);
            target.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, target);
            target.setStyle(originalStyle);
            target.setColor(originalColor);
        }
        EmojiRegistry.getInstance();
        Paint drawPaint = target != null ? target : paint;
        CodepointTable glyphTable = rasterizer;
        Typeface fontTypeface = (Typeface) glyphTable.source.typeface;
        Typeface originalTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(fontTypeface);
        // Draws two chars starting at vtableIndex times 2, so index 3 draws chars 6 and 7. The
        // typeface is restored afterward, so the caller's paint is left as it was.
        canvas.drawText((char[]) glyphTable.source.glyphChars, glyphTable.vtableIndex * 2, 2, x, y, drawPaint);
        drawPaint.setTypeface(originalTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metricsObj = metrics;
        paint.getFontMetricsInt(metricsObj);
        // For example, ascent -40 and descent 10 give 50.
        float totalHeight = Math.abs(metricsObj.descent - metricsObj.ascent) * 1.0F;
        CodepointTable glyphTable = rasterizer;
        FlatTable platformTable = glyphTable.getRootTable();
        int offsetA = platformTable.getFieldOffset(14);
        // Reads field 14 of the root table as a short, or 0 when it is absent.
        short fontHeight = offsetA != 0 ? platformTable.buffer.getShort(offsetA + platformTable.tableOffset) : 0;
        // For example, 50 over 100 gives a scale of 0.5.
        scale = totalHeight / fontHeight;
        glyphTable = this.rasterizer;
        FlatTable platformTable2 = glyphTable.getRootTable();
        int offsetB = platformTable2.getFieldOffset(14);
        if (offsetB != 0) {
            platformTable2.buffer.getShort(offsetB + platformTable2.tableOffset);
        }
        glyphTable = rasterizer;
        FlatTable platformTable3 = glyphTable.getRootTable();
        int offsetC = platformTable3.getFieldOffset(12);
        short glyphAdvance = offsetC != 0 ? platformTable3.buffer.getShort(offsetC + platformTable3.tableOffset) : 0;
        // An advance of 120 at scale 0.5 gives 60. The fraction is truncated by the short cast.
        glyphWidth = (short) (glyphAdvance * scale);
        // fm is null when the caller only wants the width.
        if (fm != null) {
            fm.ascent = metricsObj.ascent;
            fm.descent = metricsObj.descent;
            fm.top = metricsObj.top;
            fm.bottom = metricsObj.bottom;
        }
        return glyphWidth;
    }
}
