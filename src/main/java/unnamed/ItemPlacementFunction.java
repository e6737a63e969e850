/*
 * Four-argument callback tied to a widget controller and one launcher item, taking a proposed cell
 * position and span. The type byte picks the behaviour. Type 0 measures how many free columns and
 * rows adjoin the proposed rectangle on each side of its page and returns them as a SpanExtent.
 * Any other type compares the proposal with the item stored in the current state. If the position
 * or span differs, it launches a ShortcutSaveTask in the view model's scope to persist the change,
 * then returns Unit. Both paths read the view model's state at call time and find the item by id.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.data.LauncherPrefs;
import com.solsavel.launcher.ui.LauncherViewModel;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;

public final class ItemPlacementFunction implements QuadFunction {
    public final byte type;
    public final AppWidgetController owner;
    public final LauncherItem item;

    public ItemPlacementFunction(AppWidgetController owner, LauncherItem item, byte type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    public final Object apply(Object cellX, Object cellY, Object spanX, Serializable spanY) {
        byte type = this.type;
        LauncherItem item = this.item;
        AppWidgetController owner = this.owner;
        switch (type) {
            case 0: {
                // The arguments are unboxed as Integers, including spanY, which is declared
                // Serializable. Any other type throws ClassCastException.
                int _cellX = (Integer) cellX;
                int _cellY = (Integer) cellY;
                int _spanX = (Integer) spanX;
                int _spanY = (Integer) spanY;

                LauncherState state = (LauncherState) owner.viewModel.stateHolder.getValue();
                LauncherModel model = state.model;
                // Linear search for the stored item with the same id. found stays null when no
                // element matches.
                Iterator iterator = model.items.iterator();

                Object found;
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!CommonUtils.areEqual(((LauncherItem) element).id, item.id)) {
                            continue;
                        }

                        found = element;
                        break;
                    }

                    found = null;
                    break;
                }

                LauncherItem targetItem = (LauncherItem) found;
                // Falls back to the bound item, so an item not yet in the model still gets an
                // extent.
                if (targetItem == null) {
                    targetItem = item;
                }

                // Copy carrying the proposed cell and span. Its page and geometry drive every
                // check below.
                LauncherItem after = LauncherItem.copy(targetItem, null, 0, _cellX, _cellY, null, null, _spanX, _spanY, 0, null, null, null, null, null, null, false, null, null, null, null, 536870095);
                LauncherPrefs prefs = state.prefs;
                int columns = prefs.columns;
                int rows = prefs.rows;

                int spanWModel = after.spanX;
                int spanHModel = after.spanY;
                int cellYModel = after.cellY;
                int cellXModel = after.cellX;
                // The item's own id is excluded, so the cells it currently occupies do not count
                // as blocked.
                Set excludeIdsModel = java.util.Collections.singleton(after.id);

                int maxLShift = 0;
                int maxRShift = 0;
                int maxUpShift = 0;
                int maxDownShift = 0;

                // Count the free cells next to the item on each side, ignoring the item itself.
                int candidateX = 0;
                // Grows leftward one column at a time, testing a strip one column wide and as tall
                // as the item, and stops at column 0 or the first occupied strip. Example: at
                // cellX 3 with columns 2 and 1 free and column 0 taken, the result is maxLShift 2.
                while (cellXModel - candidateX > 0
                        && WorkspaceHelper.isAreaFree(model,
                        after.page,
                        WorkspaceHelper.makeRect(cellXModel - candidateX - 1, cellYModel, 1, spanHModel),
                        columns, rows, excludeIdsModel, false)) {
                    maxLShift++;
                    candidateX++;
                }

                int rightShiftUnbounded = 0;
                // Same walk to the right, starting at the column after the item and bounded by the
                // column count. With 5 columns, cellX 1 and spanX 2, only columns 3 and 4 can be
                // tested.
                while (cellXModel + spanWModel + rightShiftUnbounded < columns
                        && WorkspaceHelper.isAreaFree(model,
                        after.page,
                        WorkspaceHelper.makeRect(cellXModel + spanWModel + rightShiftUnbounded, cellYModel, 1, spanHModel),
                        columns, rows, excludeIdsModel, false)) {
                    maxRShift++;
                    rightShiftUnbounded++;
                }

                int upShift = 0;
                // Upward walk over strips one row high and as wide as the item, stopping at row 0.
                while (cellYModel - upShift > 0
                        && WorkspaceHelper.isAreaFree(model,
                        after.page,
                        WorkspaceHelper.makeRect(cellXModel, cellYModel - upShift - 1, spanWModel, 1),
                        columns, rows, excludeIdsModel, false)) {
                    maxUpShift++;
                    upShift++;
                }

                int downShift = 0;
                // Downward walk, bounded by the row count.
                while (cellYModel + spanHModel + downShift < rows
                        && WorkspaceHelper.isAreaFree(model,
                        after.page,
                        WorkspaceHelper.makeRect(cellXModel, cellYModel + spanHModel + downShift, spanWModel, 1),
                        columns, rows, excludeIdsModel, false)) {
                    maxDownShift++;
                    downShift++;
                }

                // Argument order is left, up, right, down, which differs from the order the shifts
                // are computed in.
                return new SpanExtent(maxLShift, maxUpShift, maxRShift, maxDownShift);
            }
            default: {
                int _cellX = (Integer) cellX;
                int _cellY = (Integer) cellY;
                int _spanX = (Integer) spanX;
                int _spanY = (Integer) spanY;

                LauncherState state2 = (LauncherState) owner.viewModel.stateHolder.getValue();
                Iterator iterator = state2.model.items.iterator();

                Object found;
                while (true) {
                    if (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!CommonUtils.areEqual(((LauncherItem) element).id, item.id)) {
                            continue;
                        }

                        found = element;
                        break;
                    }

                    found = null;
                    break;
                }

                LauncherItem existing = (LauncherItem) found;
                // If the item is not in the model, nothing is saved.
                if (existing != null) {
                    int c = existing.cellX;
                    int r = existing.cellY;
                    int sx = existing.spanX;
                    int sy = existing.spanY;
                    // A save is launched only when at least one of the four values changed.
                    // Re-applying the same cell and span does nothing.
                    if (_cellX != c || _cellY != r || _spanX != sx || _spanY != sy) {
                        LauncherViewModel viewModel = owner.viewModel;
                        String itemId = item.id;
                        ActionDispatcher action = new ActionDispatcher(owner, item, (byte) 10);

                        // The prefs are read fresh from the current state for the save task.
                        LauncherPrefs prefs = ((LauncherState) viewModel.stateHolder.getValue()).prefs;

                        ShortcutSaveTask task = new ShortcutSaveTask(viewModel, itemId, _cellX, _cellY, _spanX, _spanY, prefs, action, null);
                        CoroutineLauncher.launch(CommonUtils.viewModelScope(viewModel), null, task, 3);
                    }
                }

                // Returned whether or not a save was launched.
                return Unit.INSTANCE;
            }
        }
    }
}
