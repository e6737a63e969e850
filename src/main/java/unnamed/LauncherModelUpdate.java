/*
 * Function from one LauncherModel to an updated copy, with two jobs picked by kind. Kind 0 moves
 * the item whose id is extra by amount places within container target and renumbers that
 * container's ranks. Kind 1 rewrites the feed card whose id is target with amount and extra. Which
 * constructor builds the object fixes the kind, and invoke then branches on it.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;
import com.solsavel.launcher.feed.FeedCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LauncherModelUpdate implements ValueFunction {
    /**
     * 0 from the (int, String, String) constructor and 1 from the (String, int, String)
     * constructor; only the argument order tells them apart.
     */
    public final byte kind;
    public final int amount;
    public final String target;
    public final String extra;

    /**
     * Kind 0: move item extra by amount places inside container target.
     */
    public LauncherModelUpdate(int amount, String target, String extra) {
        this.kind = (byte) 0;
        this.amount = amount;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        Object copy;
        byte kind = this.kind;
        int amount = this.amount;
        String target = this.target;
        switch (kind) {
            case 0:
                LauncherModel state = (LauncherModel) obj;
                Iterable items = state.items;
                // Only items in the target container take part in the reorder.
                ArrayList filtered = new ArrayList();
                for (Object item : items) {
                    if (DatabaseProvider.areEqual(((LauncherItem) item).containerId, target)) {
                        filtered.add(item);
                    }
                }
                // Positions below are indexes into this sorted list, not into state.items.
                List sorted = SortUtils.sortedWith(filtered, new SortComparator((byte) 13));
                Iterator it = sorted.iterator();
                // Linear search for the item with id extra: index ends at its position in sorted,
                // or at -1 when no item matches, including an empty container.
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (DatabaseProvider.areEqual(((LauncherItem) it.next()).id, this.extra)) {
                        break;
                    }
                    index++;
                }
                // An item that is not found leaves the model unchanged, and the same instance is
                // returned.
                if (index != -1) {
                    // The new position is index plus amount, kept within the list. With 5 items
                    // and the item at 1, amount 10 gives clamp(11, 0, 4) = 4, and amount -3 gives
                    // 0.
                    int clamp = MathUtils.clamp(amount + index, 0, sorted.size() - 1);
                    // A move that clamps back onto the same position returns state untouched.
                    if (clamp != index) {
                        ArrayList reordered = new ArrayList(sorted);
                        // Remove and then insert shifts the items between the two positions by one
                        // place. Moving index 1 to 3 in [a,b,c,d,e] gives [a,c,d,b,e].
                        reordered.add(clamp, (LauncherItem) reordered.remove(index));
                        // New rank of every moved item, keyed by its id.
                        ArrayList ranks = new ArrayList(CollectionUtils2.sizeOrDefault(reordered, 10));
                        int position = 0;
                        for (Object next : reordered) {
                            int nextPosition = position + 1;
                            // position can only go negative through int overflow, which is
                            // reported through ListHelpers rather than ranked.
                            if (position < 0) {
                                ListHelpers.throwIndexOverflow();
                                throw null;
                            }
                            ranks.add(new CharEntry(((LauncherItem) next).id, Integer.valueOf(position)));
                            position = nextPosition;
                        }
                        Map rankById = MapHelpers.toMap(ranks);
                        // Walks every item in the model, so items outside the container keep their
                        // place in the list and stay the same instances.
                        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(items, 10));
                        Iterator it2 = items.iterator();
                        while (it2.hasNext()) {
                            LauncherItem launcherItem = (LauncherItem) it2.next();
                            Number number = (Integer) rankById.get(launcherItem.id);
                            if (number != null) {
                                // Only items in the container are copied, with their new rank from
                                // rankById as the rank argument.
                                copy = LauncherItem.copy(launcherItem, null, 0, 0, 0, null, null, 0, 0, number.intValue(), null, null, null, null, null, null, false, null, null, null, null, 536869887);
                            } else {
                                copy = launcherItem;
                            }
                            arrayList.add(copy);
                        }
                        // A new model is built around the rewritten item list.
                        return LauncherModel.copy(state, 0, arrayList, 0, 0, null, null, 61);
                    }
                    return state;
                }
                return state;
            default:
                // Kind 1 keeps the card order; only cards whose cardId equals target are replaced,
                // and the rest stay the same instances.
                LauncherModel state2 = (LauncherModel) obj;
                Iterable iterable3 = state2.feedCards;
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable3, 10));
                Iterator it6 = iterable3.iterator();
                while (it6.hasNext()) {
                    FeedCard feedCard = (FeedCard) it6.next();
                    if (DatabaseProvider.areEqual(feedCard.cardId, target)) {
                        // amount is passed both as text and as a number, so amount 3 gives "3" and
                        // 3, with extra next to it.
                        feedCard = FeedCard.copy(feedCard, String.valueOf(amount), amount, this.extra, false, 4035);
                    }
                    arrayList2.add(feedCard);
                }
                return LauncherModel.copy(state2, 0, null, 0, 0, null, arrayList2, 31);
        }
    }

    /**
     * Kind 1: update feed card target with amount and extra.
     */
    public LauncherModelUpdate(String target, int amount, String extra) {
        this.kind = (byte) 1;
        this.target = target;
        this.amount = amount;
        this.extra = extra;
    }
}
