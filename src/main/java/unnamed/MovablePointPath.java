/*
 * Path step that draws a straight line from the path's current point to a stored point given in
 * untransformed coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class MovablePointPath extends PathTransform {
    public float pointX;
    public float pointY;

    public static void setPointX(MovablePointPath instance, float value) {
        instance.pointX = value;
    }

    public static void setPointY(MovablePointPath instance, float value) {
        instance.pointY = value;
    }

    @Override
    public final void transform(Matrix matrix, Path dst) {
        // Maps dst back through the inverse of matrix, adds the line, then reapplies matrix, so
        // pointX and pointY are read before the transform. The inherited matrix field is
        // overwritten as scratch on every call.
        Matrix invertedMatrix = this.matrix;
        matrix.invert(invertedMatrix);
        dst.transform(invertedMatrix);
        dst.lineTo(pointX, pointY);
        dst.transform(matrix);
    }
}
