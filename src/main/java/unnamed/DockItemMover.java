/*
 * Transforms a LauncherModel by adding movedItem and then extraItems. If a dock item already holds
 * rank dockPosition, that item is first moved onto a free workspace spot. Pages are searched with
 * targetScreen first and then every other page in order, and the first page with room wins. If the
 * slot is occupied but no page has room, the model comes back unchanged, so movedItem is not added
 * either. Otherwise a copy of the model with the rebuilt item list is returned.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class DockItemMover implements Transformer {
    public final LauncherItem movedItem;
    public final List extraItems;
    public final int dockPosition;
    public final int spanX;
    public final int spanY;
    public final int targetScreen;

    public DockItemMover(LauncherItem movedItem, List extraItems, int dockPosition, int spanX, int spanY, int targetScreen) {
        this.movedItem = movedItem;
        this.extraItems = extraItems;
        this.dockPosition = dockPosition;
        this.spanX = spanX;
        this.spanY = spanY;
        this.targetScreen = targetScreen;
    }

    @Override
    public final Object convert(Object obj) {
        LauncherModel model = (LauncherModel) obj;
        List<LauncherItem> items = model.items;
        Iterator it = items.iterator();
        Object found = null;
        while (it.hasNext()) {
            Object next = it.next();
            LauncherItem currentItem = (LauncherItem) next;
            // Only the first dock item with that rank is evicted.
            if (currentItem.container == ContainerType.DOCK && currentItem.rank == dockPosition) {
                found = next;
                break;
            }
        }
        LauncherItem dockItem = (LauncherItem) found;
        if (dockItem != null) {
            int screen = targetScreen;
            List screens = CoroutineLauncher.listOf(screen);
            // The range excludes pageCount. With pageCount 3 and targetScreen 1 the search order
            // is 1, 0, 2. targetScreen is searched even if it lies outside the range.
            IntRange allScreens = RangesKt.until(0, model.pageCount);
            // the target screen first, then every other screen in order
            ArrayList otherScreens = new ArrayList();
            Iterator rangeIterator = allScreens.iterator();
            while (true) {
                if (!rangeIterator.hasNext()) {
                    break;
                }
                Object next = rangeIterator.next();
                if (((Number) next).intValue() != screen) {
                    otherScreens.add(next);
                }
            }
            ArrayList screensToCheck = ListUtils.plusAll(screens, otherScreens);
            Pair spot = null;
            int count = screensToCheck.size();
            for (int index = 0; index < count; index++) {
                int target = ((Number) screensToCheck.get(index)).intValue();
                // Looks for a spot of spanX by spanY on page target. A null result moves the
                // search to the next page.
                Pair freeSpot = WorkspaceHelper.findFreeSpot(model, target, 1, 1, spanX, spanY);
                Pair nextSpot = null;
                if (freeSpot != null) {
                    Integer targetValue = target;
                    nextSpot = new Pair(targetValue, freeSpot);
                }
                if (nextSpot != null) {
                    spot = nextSpot;
                    break;
                }
            }
            // No page has room, so both the eviction and the addition are abandoned.
            if (spot == null) {
                return model;
            }
            int newScreen = ((Number) spot.getFirst()).intValue();
            Pair coordsPair = (Pair) spot.getSecond();
            ArrayList list2 = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
            for (LauncherItem item : items) {
                // Matches by id and copies the item into the workspace at the found page, using
                // the spot's two coordinates.
                if (Intrinsics.areEqual(item.id, dockItem.id)) {
                    item = LauncherItem.copy(item, ContainerType.WORKSPACE, newScreen, ((Number) coordsPair.getFirst()).intValue(), ((Number) coordsPair.getSecond()).intValue(), null, null, 0, 0, 0, null, null, null, null, null, null, false, null, null, null, null, 536869635);
                }
                list2.add(item);
            }
            items = list2;
        }
        // When the dock slot was free, the original list is used. movedItem comes before
        // extraItems.
        List updatedItems = ListUtils.plusAll(ListUtils.plusElement(items, movedItem), extraItems);
        return LauncherModel.copy(model, 0, updatedItems, 0, 0, null, null, 61);
    }
}
