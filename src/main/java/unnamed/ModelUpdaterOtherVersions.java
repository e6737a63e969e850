/*
 * Builds the next launcher model from an input model using a stored list of items, a grid size and
 * one item. convert first merges the stored list into the model through LayoutMerger.mergeItems,
 * keeping the input model when that returns null. It then asks LayoutMerger.relocateItem for a
 * placement of the item on the same grid. The placed item, or the item as given, is added to the
 * model's items.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import java.util.List;
import kotlin.Pair;

/**
 * Kind 1 of ModelUpdater moved here unchanged. It needs LayoutMerger, which the tree does not
 * have, and nothing builds kind 1, so this file stays out of the build.
 */
final class ModelUpdaterOtherVersions {
    public final Object source;
    public final Object info;
    public final int column;
    public final int row;

    /**
     * The columns and rows arguments are kept in column and row and passed to both LayoutMerger
     * calls as the grid size.
     */
    ModelUpdaterOtherVersions(List existing, int columns, int rows, LauncherItem item) {
        this.source = existing;
        this.column = columns;
        this.row = rows;
        this.info = item;
    }

    public final Object convert(Object input) {
        switch (1) {
            default: {
                List items2 = (List) source;
                LauncherItem item2 = (LauncherItem) info;
                LauncherModel model = (LauncherModel) input;
                int column = this.column;
                int row = this.row;
                LauncherModel merged = LayoutMerger.mergeItems(model, items2, null, column, row);
                if (merged != null) {
                    model = merged;
                }
                // relocateItem works on the merged model, so the item's placement accounts for the
                // items just merged in.
                LauncherItem relocated = LayoutMerger.relocateItem(model, item2, column, row);
                LauncherItem nextItem = relocated != null ? relocated : item2;
                // Only the items field is replaced: ListUtils.plus adds nextItem to the model's
                // items, and the other fields come from model.
                LauncherModel nextModel = LauncherModel.copy(model, 0, ListUtils.plus(model.items, nextItem), 0, 0, null, null, 61);
                return nextModel;
            }
        }
    }
}
