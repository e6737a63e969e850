/*
 * Composite shadow node that draws its children in list order and hands each child its own
 * transform matrix in place of the one it received.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class ShadowPathGroup extends ShadowDrawable {
    public final ArrayList children;
    public final Matrix transform;

    public ShadowPathGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.transform = matrix;
    }

    @Override
    public final void drawChildren(Matrix matrix, ShadowPaints shadowPaints, int i, Canvas canvas) {
        ArrayList children = this.children;
        int size = children.size();
        int index = 0;
        // size is read once before the loop, so children added during drawing are skipped; each
        // element must be a ShadowDrawable, or the cast throws.
        while (index < size) {
            Object child = children.get(index);
            index++;
            ((ShadowDrawable) child).drawChildren(this.transform, shadowPaints, i, canvas);
        }
    }
}
