/*
 * Produces an updated LauncherModel from the one passed to convert. It first moves items between
 * the source and target indices, then places the stored item into the result: by joining an
 * existing folder, by forming a new folder with another item, or by taking a free cell. Whether
 * the two folder paths are considered at all depends on the merge flag.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.List;

public final class ModelUpdateFunction implements Transformer {
    public final List items;
    public final int sourceIndex;
    public final int targetIndex;
    public final LauncherItem item;
    public final String name;
    public final boolean merge;

    public ModelUpdateFunction(List items, int sourceIndex, int targetIndex, LayoutBackupManager layoutBackupManager, LauncherItem item, String name, boolean merge) {
        this.items = items;
        this.sourceIndex = sourceIndex;
        this.targetIndex = targetIndex;
        this.item = item;
        this.name = name;
        this.merge = merge;
    }

    @Override
    public final Object convert(Object obj) {
        LauncherModel launcherModel = (LauncherModel) obj;
        launcherModel.getClass();
        LayoutBackupManager.Companion.getClass();
        List list = this.items;
        int source = this.sourceIndex;
        int target = this.targetIndex;
        // A null from moveItems leaves the input model as the base for the later steps.
        LauncherModel movedModel = ItemPlacer.moveItems(launcherModel, list, null, source, target);
        if (movedModel == null) {
            movedModel = launcherModel;
        }
        List modelItems = movedModel.items;
        LauncherItem launcherItem = this.item;
        // Looks for an item already at the stored item's page and cell; the item's id and the
        // stored name are also passed to the search.
        LauncherItem findWorkspaceItem = LayoutBackupManager.Companion.findWorkspaceItem(movedModel, launcherItem.page, launcherItem.cellX, launcherItem.cellY, launcherItem.id, this.name);
        if (this.merge && findWorkspaceItem != null && findWorkspaceItem.itemType == ItemType.FOLDER && ItemPlacer.isDraggable(launcherItem)) {
            // The new item is added to the list first, so that moveIntoFolder finds it and moves
            // it into the folder.
            return LayoutBackupManager.Companion.moveIntoFolder(LauncherModel.copy(movedModel, 0, ListUtils.plusElement(modelItems, launcherItem), 0, 0, null, null, 61), launcherItem, findWorkspaceItem.id);
        }
        // When merging onto a non-folder item and both items can be dragged, the two are combined
        // into a new folder.
        if (this.merge && findWorkspaceItem != null && ItemPlacer.isDraggable(launcherItem) && ItemPlacer.isDraggable(findWorkspaceItem)) {
            return LayoutBackupManager.Companion.createFolder(movedModel, launcherItem, findWorkspaceItem);
        }
        LauncherItem extractItem = ItemPlacer.extractItem(movedModel, launcherItem, source, target);
        // Otherwise the item is added at the cell found for it. With no room, the unmoved input
        // model is returned and the add is discarded.
        return extractItem == null ? launcherModel : LauncherModel.copy(movedModel, 0, ListUtils.plusElement(modelItems, extractItem), 0, 0, null, null, 61);
    }
}
