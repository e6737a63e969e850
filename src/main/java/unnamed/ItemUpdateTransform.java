package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the reorder list (page and cell are the grid's columns and rows), finds a cell for item,
 * and adds it with newOrder (a new folder and its children) at the end of the items.
 */
public final class ItemUpdateTransform implements Transformer {
    public final int cell;
    public final LauncherItem item;
    public final List list;
    public final ArrayList newOrder;
    public final int page;

    public ItemUpdateTransform(LauncherItem item, ArrayList newOrder, List list, int page, int cell) {
        this.item = item;
        this.newOrder = newOrder;
        this.list = list;
        this.page = page;
        this.cell = cell;
    }

    @Override // unnamed.Transformer
    public final Object convert(Object obj) {
        LauncherModel cur = (LauncherModel) obj;
        LayoutBackupManager.Companion.getClass();
        List list = this.list;
        int page = this.page;
        int cell = this.cell;
        LauncherModel model = ItemPlacer.place(cur, list, null, page, cell);
        // If placement yields null, the current model is used as it is.
        if (model == null) {
            model = cur;
        }
        LauncherItem launcherItem = ItemPlacer.locate(model, this.item, page, cell);
        // If the item cannot be located, the original model is returned and any placement is
        // dropped.
        if (launcherItem == null) {
            return cur;
        }
        return LauncherModel.copy(model, 0, ListUtils.appendAll(ListUtils.plusElement(model.items, launcherItem), this.newOrder), 0, 0, null, null, 61);
    }
}
