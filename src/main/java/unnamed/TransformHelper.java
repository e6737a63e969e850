package unnamed;

import android.view.View;

import com.solsavel.launcher.data.LauncherPrefs;

/**
 * Maps a point on a workspace page (page pixels, unscaled) to the grid.
 */
public final class TransformHelper {
    private TransformHelper() {
    }

    /**
     * Returns {cellX, cellY, relativeX, relativeY, x, y}: the cell under the point (kept inside
     * the grid), the point as a fraction of the page (0..1), and the point in cells. For example
     * (150, 250) on a 400x500 page with 4x5 cells gives {1, 2, 0.375, 0.5, 1.5, 2.5}.
     */
    public static float[] computeTransform(View page, LauncherPrefs prefs, float x, float y) {
        int columns = Math.max(1, prefs.columns);
        int rows = Math.max(1, prefs.rows);
        float width = Math.max(1, page.getWidth());
        float height = Math.max(1, page.getHeight());
        float cellsX = x / (width / columns);
        float cellsY = y / (height / rows);
        int cellX = Math.max(0, Math.min(columns - 1, (int) Math.floor(cellsX)));
        int cellY = Math.max(0, Math.min(rows - 1, (int) Math.floor(cellsY)));
        float relativeX = Math.max(0.0f, Math.min(1.0f, x / width));
        float relativeY = Math.max(0.0f, Math.min(1.0f, y / height));
        return new float[]{cellX, cellY, relativeX, relativeY, cellsX, cellsY};
    }
}
