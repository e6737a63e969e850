/*
 * Holds the paints, path and colours used to draw shadows, plus shared gradient stop positions and
 * colour slots. The static arrays are shared by all instances, so writing into them affects every
 * user.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final float[] ambientStops = {0.0f, 0.5f, 1.0f};
    /**
     * Sized to match ambientStops, one colour per stop. The slots start at 0.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] spotStops = {0.0f, 0.0f, 0.5f, 1.0f};
    /**
     * Sized to match spotStops, which has four entries with the first stop repeated.
     */
    public static final int[] spotColors = new int[4];
    public final Paint ambientPaint;
    public final int ambientShadowColor;
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final int spotShadowColor = ColorHelper.withAlpha(-16777216, 20);
    public final int transparentColor = ColorHelper.withAlpha(-16777216, 0);

    {
        Paint paint = new Paint();
        this.ambientPaint = paint;
        int shadowColor = ColorHelper.withAlpha(-16777216, 68);
        this.ambientShadowColor = shadowColor;
        paint.setColor(shadowColor);
        clearPaint.setColor(0);
        Paint paint2 = new Paint(4);
        this.cornerPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        // Copies cornerPaint's settings at this moment. Later changes to cornerPaint do not reach
        // edgePaint.
        this.edgePaint = new Paint(paint2);
    }
}
