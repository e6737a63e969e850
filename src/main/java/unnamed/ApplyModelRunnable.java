/*
 * Reflows the launcher grid and animates each icon to its new cell. It reads the current prefs and
 * model from the activity's view-model state, asks WorkspaceHelper for new placements within the
 * configured columns and rows, and hands a key-to-cell map to the activity's offset animation.
 */
package unnamed;

import com.solsavel.launcher.LauncherActivity;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class ApplyModelRunnable implements Runnable {

    public ApplyModelRunnable(LauncherActivity launcherActivity, int item, CellRect targetCells, Set itemKeys) {
        this.activity = launcherActivity;
        this.flags = item;
        this.filter = targetCells;
        this.excluded = itemKeys;
    }

    @Override
    public final void run() {
        LauncherPrefs prefs = ((LauncherState) activity.getViewModel().stateHolder.getValue()).prefs;
        LauncherModel model = ((LauncherState) activity.getViewModel().stateHolder.getValue()).model;
        int columns = prefs.columns;
        int rows = prefs.rows;
        Iterable placements = WorkspaceHelper.computeReflowLayout(model, flags,
                filter, columns, rows, excluded);
        // A null layout becomes an empty list, so the animation call still runs, with an empty
        // map.
        if (placements == null) {
            placements = EmptyList.INSTANCE;
        }
        int capacity = CollectionCapacity.mapCapacity(
                CollectionUtils2.collectionSizeOrDefault(placements, 10));
        // LinkedHashMap keeps the placement order, with a starting capacity of at least 16.
        Map offsets = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ModelEntry placement : (Iterable<ModelEntry>) placements) {
            // A key that appears twice keeps the last placement's cell.
            offsets.put(placement.key, new Pair(placement.x, placement.y));
        }
        activity.animateIconOffsets(offsets, true);
    }

    public final LauncherActivity activity;
    public final int flags;
    public final CellRect filter;
    public final Set excluded;

}
