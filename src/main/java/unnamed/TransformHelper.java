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
     * the grid), the snapped position as a fraction of the page (0..1), and the point in cells. For
     * example (150, 240) on a 400x500 page with 4x5 cells gives {1, 2, 0.375, 0.5, 1.5, 2.4}.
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
        // The position snaps to the centre of its cell, or with the grid dialog's subgrid ("Place
        // on a finer grid") to the nearest half cell.
        float centreX = prefs.subgrid ? Math.max(0.5f, Math.min(columns - 0.5f, Math.round(cellsX * 2) / 2f)) : cellX + 0.5f;
        float centreY = prefs.subgrid ? Math.max(0.5f, Math.min(rows - 0.5f, Math.round(cellsY * 2) / 2f)) : cellY + 0.5f;
        float relativeX = centreX / columns;
        float relativeY = centreY / rows;
        return new float[]{cellX, cellY, relativeX, relativeY, cellsX, cellsY};
    }
}
