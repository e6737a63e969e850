/*
 * Draws debug lines over a carousel RecyclerView after its items are drawn, one line per entry in
 * lines, with one reused Paint. Each pass resets the stroke width from a dimension resource. It
 * then asks the CarouselLayoutManager which axis branch to take and reads its AxisBounds q to
 * place each line between a start inset and an end.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.solsavel.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerItemDecoration {
    public final List<KeylineEntry> lines;
    public final Paint paint;

    /**
     * The stroke width set here is replaced on every onDrawOver by the dimension resource value.
     */
    public CarouselDebugDecoration() {
        Paint paint2 = new Paint();
        this.paint = paint2;
        this.lines = Collections.unmodifiableList(new ArrayList<>());
        paint2.setStrokeWidth(5.0f);
        paint2.setColor(-65281);
    }

    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint2 = this.paint;
        paint2.setStrokeWidth(dimension);
        for (KeylineEntry keyline : this.lines) {
            // keyline.getClass() makes a null entry throw NullPointerException; the keyline's own
            // data is not read, and the blend fraction is fixed at 0.
            keyline.getClass();
            paint2.setColor(ColorUtils.blendColors(0.0f, -65281, -16776961));
            float f = 0.0f;
            // Each keyline is drawn across the layout manager's axis, inside its insets
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).J0()) {
                // When J0() is true the line runs along x = 0 from f to end. f is the manager's
                // left inset when the bounds kind is nonzero and 0 otherwise; end is the full
                // width for kind 0, or width minus right inset otherwise.
                AxisBounds axisBounds = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                if (axisBounds.kind != 0) {
                    f = (float) axisBounds.manager.getLeftInset();
                }
                AxisBounds axisBounds2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                float end;
                if (axisBounds2.kind == 0) {
                    end = (float) axisBounds2.manager.width;
                } else {
                    ViewPositionUtils viewPositionUtils = axisBounds2.manager;
                    end = (float) (viewPositionUtils.width - viewPositionUtils.getRightInset());
                }
                canvas.drawLine(0.0f, f, 0.0f, end, paint2);
            } else {
                // Otherwise the line runs along y = 0 from x = f to x = end. For kind 0, f is the
                // top inset and end is height minus bottom inset; for other kinds f stays 0 and
                // end is the full height.
                AxisBounds axisBounds3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                if (axisBounds3.kind == 0) {
                    f = (float) axisBounds3.manager.getTopInset();
                }
                AxisBounds axisBounds4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q;
                float end;
                if (axisBounds4.kind == 0) {
                    ViewPositionUtils viewPositionUtils = axisBounds4.manager;
                    end = (float) (viewPositionUtils.height - viewPositionUtils.getBottomInset());
                } else {
                    end = (float) axisBounds4.manager.height;
                }
                canvas.drawLine(f, 0.0f, end, 0.0f, paint2);
            }
        }
    }
}
