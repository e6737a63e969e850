/*
 * Paints a linear shadow strip along one straight edge of a shadow path. The edge runs from a
 * fixed start point to a movable end point. draw measures the edge, rotates the shared shadow
 * matrix to the edge's angle from getAngle, and fills a rectangle of height shadowSize with a
 * three-colour gradient from ShadowPaints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowDrawable extends ShadowDrawable {
    public final MovablePointPath point;
    public final float startX;
    public final float startY;

    public EdgeShadowDrawable(MovablePointPath point, float startX, float startY) {
        this.point = point;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPaints shadowPaints, int shadowSize, Canvas canvas) {
        // The edge length becomes the rectangle's width. For example, from (0, 0) to (3, 4) it is
        // 5.
        float hypot = (float) Math.hypot(this.point.y - this.startY, this.point.x - this.startX);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        // The inherited matrix is reset from the caller's matrix on every call, so nothing carries
        // over from an earlier draw. The translate and rotate are pre-applied, so the strip is
        // placed in edge-local space before the caller's transform.
        Matrix matrix2 = this.shadowMatrix;
        matrix2.set(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        matrix2.preRotate(getAngle());
        // Growing the bottom and then shifting up by shadowSize puts the strip from -shadowSize to
        // 0, on the upper side of the edge line.
        rectF.bottom += (float) shadowSize;
        rectF.offset(0.0f, -shadowSize);
        // This colour array is static and shared, so each draw overwrites it with this paint set's
        // colours just before building the gradient.
        int[] iArr = ShadowPaints.loadingGradientColor;
        iArr[0] = shadowPaints.backgroundColor;
        iArr[1] = shadowPaints.spotShadowColor;
        iArr[2] = shadowPaints.ambientShadowColor;
        Paint paint = shadowPaints.spacePaint;
        float f = rectF.left;
        float f2 = rectF.top;
        paint.setShader(new LinearGradient(f, f2, f, rectF.bottom, iArr, ShadowPaints.WHITE_OUT_START_DELAY, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated matrix from leaking into later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }

    /**
     * Uses the slope with atan, not atan2, so the result lies between -90 and 90 degrees. For
     * example, an end point at (10, 10) from a (0, 0) start gives 45.
     */
    public final float getAngle() {
        MovablePointPath movablePointPath = this.point;
        return (float) Math.toDegrees(Math.atan((movablePointPath.y - this.startY) / (movablePointPath.x - this.startX)));
    }
}
