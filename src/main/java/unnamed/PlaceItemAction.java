/*
 * Moves one item to a workspace cell as a model-to-model transform. It first lets ItemPlacer
 * reorder the model, then finds the moved item by id. From there it drops the item into an
 * existing folder, merges it with another item into a new folder, or places it at page, cellX and
 * cellY with clamped offsets. A missing item or a failed placement returns the untouched input
 * model. Leaving a folder refreshes that folder.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlaceItemAction implements Transformer {
	public final List items;
	public final String itemId;
	public final int gridColumns;
	public final int gridRows;
	public final LayoutBackupManager manager;
	public final int page;
	public final int cellX;
	public final int cellY;
	public final String containerId;
	public final boolean allowMerge;
	public final Float offsetX;
	public final Float offsetY;

	public PlaceItemAction(List items, String itemId, int gridColumns, int gridRows, LayoutBackupManager manager, int page, int cellX, int cellY, String containerId, boolean allowMerge, Float offsetX, Float offsetY) {
		super();
		this.items = items;
		this.itemId = itemId;
		this.gridColumns = gridColumns;
		this.gridRows = gridRows;
		this.manager = manager;
		this.page = page;
		this.cellX = cellX;
		this.cellY = cellY;
		this.containerId = containerId;
		this.allowMerge = allowMerge;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public Object convert(Object param) {
		LauncherModel model = (LauncherModel) param;
		String id = this.itemId;
		LauncherModel reordered = ItemPlacer.reorder(model, this.items, id, this.gridColumns, this.gridRows);
		// When reorder gives null, the input model is used as is.
		if (reordered == null) {
			reordered = model;
		}

		Iterable current = reordered.items;
		Iterator iterator = current.iterator();

		Object found;
		while (true) {
			if (!iterator.hasNext()) {
				found = null;
				break;
			}

			Object candidate = iterator.next();
			if (Intrinsics.areEqual(((LauncherItem) candidate).id, id)) {
				found = candidate;
				break;
			}
		}

		LauncherItem moved = (LauncherItem) found;
		// If the id is not in the model, the input model is returned and any reordering is
		// discarded.
		if (moved == null) {
			return model;
		}

		LauncherItem target = LayoutBackupManager.Companion.findWorkspaceItem(reordered, this.page, this.cellX, this.cellY, id, this.containerId);
		LauncherModel result;
		// Merging needs allowMerge and a mergeable moved item. A folder target takes the item in,
		// even when the target itself is not mergeable. Any other target must also be mergeable to
		// form a new folder.
		if (this.allowMerge && target != null && target.itemType == ItemType.FOLDER && ItemPlacer.isMergeable(moved)) {
			// Dropped onto a folder
			result = LayoutBackupManager.Companion.moveIntoFolder(reordered, moved, target.id);
		} else if (this.allowMerge && target != null && ItemPlacer.isMergeable(moved) && ItemPlacer.isMergeable(target)) {
			// Dropped onto another item: both form a new folder
			result = LayoutBackupManager.Companion.createFolder(reordered, moved, target);
		} else {
			// Offsets are held within 0 to 1, so 1.3 becomes 1.0 and -0.2 becomes 0.0. A null
			// offset stays null.
			Float clampedX = this.offsetX != null ? Float.valueOf(UiUtils.clamp(this.offsetX.floatValue(), 0.0F, 1.0F)) : null;
			Float clampedY = this.offsetY != null ? Float.valueOf(UiUtils.clamp(this.offsetY.floatValue(), 0.0F, 1.0F)) : null;
			// The copy puts the item in the workspace container at the requested page and cell,
			// with the clamped offsets.
			LauncherItem copy = LauncherItem.copy(
					moved,
					ContainerType.WORKSPACE,
					this.page,
					this.cellX,
					this.cellY,
					clampedX,
					clampedY,
					0,
					0,
					0,
					null,
					null,
					null,
					null,
					null,
					null,
					false,
					null,
					null,
					null,
					null,
					536853251
			);
			LauncherItem placed = ItemPlacer.placeItem(reordered, copy, this.gridColumns, this.gridRows);
			// A null from placeItem returns the input model unchanged, dropping the reordering as
			// well.
			if (placed == null) {
				return model;
			}

			// Rebuilds the list in its original order and swaps in the placed item where ids
			// match, so every other item keeps its position.
			ArrayList list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(current, 10));
			for (LauncherItem entry : (Iterable<LauncherItem>) current) {
				if (Intrinsics.areEqual(entry.id, placed.id)) {
					entry = placed;
				}
				list.add(entry);
			}

			result = LauncherModel.copy(reordered, 0, list, 0, 0, null, null, 61);
		}

		// moved is the item as it was before the move. If it came from a folder, that folder is
		// refreshed in the result, whichever branch produced it.
		if (moved.container == ContainerType.FOLDER) {
			result = ItemPlacer.refreshFolder(result, moved.folderId);
		}

		return result;
	}
}
