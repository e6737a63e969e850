/*
 * Holds a start point and an end point as two-element x,y arrays, together with a matrix. It
 * offers a horizontal shift of the start point, a vertical scale of both points, and a reset to
 * the default line.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class TouchTransform {
   public final float[] startPoints = new float[2];
   public final float[] endPoints = new float[2];
   public final Matrix matrix;

   /**
    * Only the start point's x moves; its y and the end point stay as they are.
    */
   public final void translate(float dx) {
      this.startPoints[0] += dx;
      this.startPoints[1] += 0;
   }

   /**
    * Only y values change: a start y of 2 scaled by 3 becomes 6, and x values are unchanged.
    */
   public final void scale(float sy) {
      this.startPoints[0] *= 1;
      this.startPoints[1] *= sy;
      this.endPoints[0] *= 1;
      this.endPoints[1] *= sy;
   }

   /**
    * Restores the defaults: start at (0,0), end at (1,0), and an identity matrix.
    */
   public final void reset() {
      Arrays.fill(this.startPoints, 0);
      Arrays.fill(this.endPoints, 0);
      this.endPoints[0] = 1;
      this.matrix.reset();
   }

   /**
    * Only the first two values of each array are copied; shorter arrays throw
    * ArrayIndexOutOfBoundsException.
    */
   public TouchTransform(float[] start, float[] end) {
      System.arraycopy(start, 0, this.startPoints, 0, 2);
      System.arraycopy(end, 0, this.endPoints, 0, 2);
      this.matrix = new Matrix();
   }

   public TouchTransform() {
      this.endPoints[0] = 1;
      this.matrix = new Matrix();
   }
}
