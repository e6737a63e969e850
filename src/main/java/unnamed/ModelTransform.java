/*
 * Produces a new LauncherModel from an old one, as a Transformer whose variant byte picks the
 * change. Variant 0 moves the item whose id is the payload string onto the workspace, using the
 * three int fields. Any other variant merges a payload list of items: it adds only ids the model
 * lacks and resolves clashes in dock ranks or free places before appending them. Both return a
 * copied model, except that the merge returns the input itself when nothing is new.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import com.solsavel.launcher.data.LauncherModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ModelTransform implements Transformer {
    public final byte variant;
    public final Serializable payload;
    /**
     * In variant 0 these three are passed to the item copy. In the merge, column and row go to
     * ItemPlacer.place and maxIndex bounds the free dock-rank search.
     */
    public final int targetColumn;
    public final int targetRow;
    public final int maxIndex;

    public ModelTransform(Serializable serializable, int i, int i2, int i3, byte b) {
        this.variant = b;
        this.payload = serializable;
        this.targetColumn = i;
        this.targetRow = i2;
        this.maxIndex = i3;
    }

    @Override
    public final Object convert(Object obj) {
        int i = this.variant;
        Serializable serializable = this.payload;
        switch (i) {
            case 0:
                String str = (String) serializable;
                LauncherModel launcherModel = (LauncherModel) obj;
                launcherModel.getClass();
                List list = launcherModel.items;
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    LauncherItem launcherItem = (LauncherItem) it.next();
                    // Every item with this id is moved and the others are kept as they are; an
                    // unknown id yields a model with the same items.
                    if (Intrinsics.areEqual(launcherItem.id, str)) {
                        launcherItem = LauncherItem.copy(launcherItem, ContainerType.WORKSPACE, this.targetColumn, this.targetRow, this.maxIndex, null, null, 0, 0, 0, null, null, null, null, null, null, false, null, null, null, null, 536853251);
                    }
                    arrayList.add(launcherItem);
                }
                return LauncherModel.copy(launcherModel, 0, arrayList, 0, 0, null, null, 61);
            default:
                ArrayList arrayList2 = (ArrayList) serializable;
                LauncherModel launcherModel2 = (LauncherModel) obj;
                launcherModel2.getClass();
                LayoutBackupManager.Companion.getClass();
                List list2 = launcherModel2.items;
                ArrayList arrayList3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list2, 10));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(((LauncherItem) it2.next()).id);
                }
                // Ids already in the model, used to drop duplicates from the payload.
                Set set = ListUtils.toSet(arrayList3);
                // Items from the list that the model does not hold yet.
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    if (!set.contains(((LauncherItem) obj2).id)) {
                        arrayList4.add(obj2);
                    }
                }
                // With no new items the original model object is returned unchanged.
                if (!arrayList4.isEmpty()) {
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        // Ranks of existing dock items. New dock items add their ranks as they are
                        // placed, so two new items cannot take the same rank either.
                        if (((LauncherItem) next).container == ContainerType.DOCK) {
                            arrayList5.add(next);
                        }
                    }
                    ArrayList arrayList6 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList5, 10));
                    Iterator it4 = arrayList5.iterator();
                    while (it4.hasNext()) {
                        arrayList6.add(Integer.valueOf(((LauncherItem) it4.next()).rank));
                    }
                    Set mutableSet = new LinkedHashSet(arrayList6);
                    ArrayList arrayList7 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList4, 10));
                    Iterator it5 = arrayList4.iterator();
                    while (it5.hasNext()) {
                        LauncherItem launcherItem2 = (LauncherItem) it5.next();
                        int ordinal = launcherItem2.container.ordinal();
                        int i2 = this.targetRow;
                        int i3 = this.targetColumn;
                        // Ordinal 0 items go through ItemPlacer.place and ordinal 1 items are
                        // checked against the dock rank set. Ordinal 2 items are added unchanged,
                        // and any other ordinal goes to throwUnsupported.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WindowInsetsPadder.throwUnsupported();
                                    return null;
                                }
                            } else if (!mutableSet.add(launcherItem2.rank)) {
                                // The dock slot is taken: look for the first free one.
                                Object obj3 = null;
                                // Example: taken ranks are {0, 1, 2} and an incoming item has rank
                                // 1. add(1) fails, the scan skips 0 to 2 and picks 3, and 3 is
                                // added to the set so the next clash moves past it.
                                Iterator it6 = UiUtils.createIntRange(0, this.maxIndex).iterator();
                                while (true) {
                                    kotlin.collections.IntIterator intRangeIterator = (kotlin.collections.IntIterator) it6;
                                    if (!intRangeIterator.hasNext()) {
                                        break;
                                    }
                                    Object next2 = intRangeIterator.next();
                                    if (!mutableSet.contains(((Number) next2).intValue())) {
                                        obj3 = next2;
                                        break;
                                    }
                                }
                                Integer num = (Integer) obj3;
                                if (num != null) {
                                    int intValue = num.intValue();
                                    mutableSet.add(intValue);
                                    launcherItem2 = LauncherItem.copy(launcherItem2, null, 0, 0, 0, null, null, 0, 0, intValue, null, null, null, null, null, null, false, null, null, null, null, 536869887);
                                } else {
                                    LayoutBackupManager.Companion itemPlacer = LayoutBackupManager.Companion;
                                    // With no free rank in the range, the item leaves the dock for
                                    // the workspace on the model's default page and is then
                                    // placed. If place returns null, the original dock item is
                                    // kept.
                                    LauncherItem copy = LauncherItem.copy(launcherItem2, ContainerType.WORKSPACE, launcherModel2.defaultPage, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, null, false, null, null, null, null, 536869635);
                                    itemPlacer.getClass();
                                    LauncherItem place = ItemPlacer.place(launcherModel2, copy, i3, i2);
                                    if (place != null) {
                                        launcherItem2 = place;
                                    }
                                }
                            }
                            arrayList7.add(launcherItem2);
                        } else {
                            LayoutBackupManager.Companion.getClass();
                            // A null result from place keeps the item at its given position.
                            LauncherItem place2 = ItemPlacer.place(launcherModel2, launcherItem2, i3, i2);
                            if (place2 != null) {
                                launcherItem2 = place2;
                            }
                            arrayList7.add(launcherItem2);
                        }
                    }
                    // New items are appended after the existing ones, in payload order.
                    return LauncherModel.copy(launcherModel2, 0, ListUtils.plus(list2, arrayList7), 0, 0, null, null, 61);
                }
                return launcherModel2;
        }
    }
}
