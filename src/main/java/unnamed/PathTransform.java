package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Base for operations that modify a {@link Path}, holding a reusable {@link Matrix}.
 */
public abstract class PathTransform {
  /**
   * Allocated once per instance, so it can be reused instead of created on every call.
   */
  public final Matrix matrix = new Matrix();

  /**
   * Modify the given {@link Path}.
   *
   * @param matrix a matrix to apply if necessary.
   * @param path a path instance to operate on.
   */
  public abstract void transform(Matrix matrix, Path path);
}
