/*
 * Draws the shadow for one rounded corner as an arc, or a ring around an arc, filled with a radial
 * gradient. The geometry and angles come from a CornerShadowParams. The colours, paints and path
 * come from a ShadowPaints. The caller's matrix is applied inside a save/restore pair, so the
 * canvas state is left as it was.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class CornerShadowDrawable extends ShadowDrawable {
    public final CornerShadowParams shadow;

    public CornerShadowDrawable(CornerShadowParams cornerShadowParams) {
        this.shadow = cornerShadowParams;
    }

    @Override // unnamed.ShadowDrawable
    public final void draw(Matrix matrix, ShadowPaints shadowPaints, int i, Canvas canvas) {
        RectF rectF = CornerShadowParams.tempRect;
        float f = this.shadow.startAngle;
        float f2 = this.shadow.sweepAngle;
        boolean z = true;
        RectF rectF2 = new RectF(this.shadow.left, this.shadow.top, this.shadow.right, this.shadow.bottom);
        Paint paint = shadowPaints.cornerPaint;
        // A negative sweep takes the branch that needs no path and no clipping.
        if (f2 >= 0.0f) {
            z = false;
        }
        Path path = shadowPaints.path;
        // The colour and stop arrays are shared statics that every call overwrites. Their contents
        // hold only until the next draw.
        int[] iArr = ShadowPaints.spotColors;
        if (z) {
            iArr[0] = 0;
            iArr[1] = shadowPaints.transparentColor;
            iArr[2] = shadowPaints.spotShadowColor;
            iArr[3] = shadowPaints.ambientShadowColor;
        } else {
            // For a positive sweep, a wedge from the centre along the arc is recorded, so the
            // shape's own area can be cut out below.
            path.rewind();
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, f, f2);
            path.close();
            float f3 = -i;
            // A negative inset grows the rectangle by i on every side, so the gradient reaches
            // past the arc by the shadow width.
            rectF2.inset(f3, f3);
            iArr[0] = 0;
            iArr[1] = shadowPaints.ambientShadowColor;
            iArr[2] = shadowPaints.spotShadowColor;
            iArr[3] = shadowPaints.transparentColor;
        }
        float width = rectF2.width() / 2.0f;
        // With no positive width nothing is drawn, which also avoids dividing by zero just below.
        if (width <= 0.0f) {
            return;
        }
        // The gradient starts at the inner edge of the shadow band. With width 20 and i 10, stop 1
        // is 0.5 and stop 2 is 0.75, halfway between that edge and the rim.
        float f4 = 1.0f - (i / width);
        float[] fArr = ShadowPaints.spotStops;
        fArr[1] = f4;
        fArr[2] = ((1.0f - f4) / 2.0f) + f4;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scales y by height/width so the round gradient, whose radius is half the width,
        // stretches to fit an oval bounds.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (!z) {
            // The wedge is clipped out and painted with clearPaint, so only the band outside the
            // shape gets the gradient.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowPaints.clearPaint);
        }
        canvas.drawArc(rectF2, f, f2, true, paint);
        canvas.restore();
    }
}
