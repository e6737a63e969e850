/*
 * Applies one edit selected by mode, using value as a page index or an offset. Mode 0 deletes
 * workspace page value if it is empty, and mode 1 sets the default page. Mode 2 adds value to an
 * Integer, and any other mode copies a LabelOverride with value. Model edits return the result of
 * LauncherModel.copy, or the input unchanged when nothing applies.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.ui.LabelOverride;

import java.util.ArrayList;
import java.util.List;

public final class LauncherModelTransform implements Transformer {
    public final byte mode;
    public final int value;

    public LauncherModelTransform(int value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.mode) {
            case 0: {
                LauncherModel launcherModel = (LauncherModel) obj;
                launcherModel.getClass();
                List items = launcherModel.items;
                boolean hasPageItems = false;
                // Only workspace items count; an item with the same page index in another
                // container does not keep the page.
                if (!items.isEmpty()) {
                    for (Object next : items) {
                        LauncherItem item = (LauncherItem) next;
                        if (item.container == ContainerType.WORKSPACE && item.page == this.value) {
                            hasPageItems = true;
                            break;
                        }
                    }
                }
                int pageCount = launcherModel.pageCount;
                int targetPage = this.value;
                // Deletion needs at least two pages, an empty target page and an index in range;
                // otherwise the model is returned as is.
                if (pageCount > 1 && !hasPageItems && targetPage >= 0 && targetPage < pageCount) {
                    int newPageCount = pageCount - 1;
                    int defaultPage = launcherModel.defaultPage;
                    // Pages after the removed one shift down, and the default page follows them.
                    // With 3 pages, default 2 and target 1, the default becomes 1. With target 2
                    // the default stays 2, and the clamp to the new range 0..1 brings it to 1.
                    if (defaultPage > targetPage) {
                        defaultPage--;
                    }
                    int clamped = UiUtils.clamp(defaultPage, 0, newPageCount - 1);
                    List<LauncherItem> newItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));
                    for (LauncherItem item : (List<LauncherItem>) items) {
                        // Only workspace items on later pages move down one page; every other item
                        // is added unchanged.
                        if (item.container == ContainerType.WORKSPACE && item.page > targetPage) {
                            item = LauncherItem.copy(item, null, item.page - 1,
                                    0, 0, null, null, 0,
                                    0, 0, null, null, null,
                                    null, null, null, false, null,
                                    null, null, null, 536870903);
                        }
                        newItems.add(item);
                    }
                    launcherModel = LauncherModel.copy(launcherModel, 0, newItems,
                            newPageCount, clamped, null, null, 49);
                }
                return launcherModel;
            }
            case 1: {
                LauncherModel launcherModel = (LauncherModel) obj;
                launcherModel.getClass();
                // Sets the default page, bounded to 0..pageCount-1 by UiUtils.clamp, so value 5 on
                // a 3-page model gives 2.
                return LauncherModel.copy(launcherModel, 0, null, 0,
                        UiUtils.clamp(this.value, 0, launcherModel.pageCount - 1),
                        null, null, 55);
            }
            case 2: {
                // Adds value to an Integer input, so 3 with value -1 gives 2.
                return ((Integer) obj).intValue() + this.value;
            }
            default: {
                LabelOverride labelOverride = (LabelOverride) obj;
                labelOverride.getClass();
                return LabelOverride.copy(labelOverride, this.value, null,
                        null, null, 14);
            }
        }
    }
}
