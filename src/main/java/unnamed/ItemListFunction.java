/*
 * Transforms either a launcher model or a list of group entries, depending on which constructor
 * built the object. Type 0 passes the model, with the stored name and offset, to ItemPlacer.place.
 * Type 1 sorts the entries and finds the first whose a field equals the name. It swaps that entry
 * with the first candidate index having the same d value, then renumbers every entry by its new
 * position.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherModel;

import java.util.ArrayList;
import java.util.List;

public final class ItemListFunction implements Transformer {

    /**
     * 0 comes from the (name, offset) constructor and 1 from the (position, name) one; convert
     * treats any non-zero value like 1.
     */
    public final byte type;
    public final String name;
    public final int index;

    public ItemListFunction(String groupName, int offset) {
        type = 0;
        name = groupName;
        index = offset;
    }

    public ItemListFunction(int position, String entryName) {
        type = 1;
        index = position;
        name = entryName;
    }

    @Override 
    public final Object convert(Object obj) {
        byte type = this.type;
        String entryName = name;
        int offset = index;
        switch (type) {
            case 0:
                LauncherModel model = (LauncherModel) obj;
                model.getClass();
                LayoutBackupManager.Companion.getClass();

                return ItemPlacer.place(model, entryName, offset);
            default:
                List<GroupEntry> groupList = (List) obj;

                List<GroupEntry> sortedGroups = ListUtils.sortedWith(groupList, new CompositeComparator(new Transformer[]{new LabsSwitchA((byte) 9), new LabsSwitchA((byte) 10)}));
                ArrayList sortedList = new ArrayList(sortedGroups);
                int size = sortedList.size();
                // Stays -1 when no entry's a equals the name; i and i2 advance together, so
                // targetIndex is the list index of the first match.
                int targetIndex = -1;
                int i = 0;
                int i2 = 0;
                while (true) {
                    if (i2 >= size) {
                        break;
                    }
                    if (Intrinsics.areEqual(((GroupEntry) sortedList.get(i2)).a, entryName)) {
                        targetIndex = i;
                        break;
                    } else {
                        i++;
                        i2++;
                    }
                }
                Integer swapIndex = null;
                if (targetIndex >= 0) {
                    // Candidate indices are produced from the target index plus offset, the offset
                    // itself, and the sorted list; each one is used as an index into sortedList.
                    Integer leftIndex = targetIndex + offset;
                    LauncherModelTransform stepFunction = new LauncherModelTransform(offset, (byte) 2);
                    MateProBehavior indexSequence = new MateProBehavior(new MultiActionSupplier(leftIndex, (byte) 6), stepFunction);
                    DispatchFunction2 boundsCheck = new DispatchFunction2(sortedList, (byte) 8);
                    ElementIterator elementIterator = new ElementIterator(new SwitchIterable(indexSequence, boundsCheck, (byte) 1));
                    // First candidate index whose entry shares the target's d value.
                    while (true) {
                        Object candidate;
                        if (elementIterator.hasNext()) {
                            candidate = elementIterator.next();
                            // Candidates whose d differs from the target's are skipped; the first
                            // match ends the search, and an exhausted iterator leaves swapIndex
                            // null.
                            if (((GroupEntry) sortedList.get(((Number) candidate).intValue())).d != ((GroupEntry) sortedList.get(targetIndex)).d) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        swapIndex = (Integer) candidate;
                        break;
                    }
                }
                // With no matching name or no candidate, the original input list is returned, not
                // the sorted copy.
                if (swapIndex != null) {
                    Object temp = sortedList.get(swapIndex.intValue());
                    sortedList.set(swapIndex.intValue(), sortedList.get(targetIndex));
                    sortedList.set(targetIndex, temp);
                    // The new list is filled below and becomes the result.
                    List<GroupEntry> updated = new ArrayList<>(CollectionUtils2.mapList(sortedList, 10));
                    groupList = updated;

                    int seqIndex = 0;
                    int count = sortedList.size();

                    for (int idx = 0; idx < count; idx++) {
                        Object item = sortedList.get(idx);
                        int prevSeq = seqIndex;
                        seqIndex = prevSeq + 1;
                        // Guards the counter against wrapping past Integer.MAX_VALUE.
                        if (prevSeq < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        GroupEntry entry = (GroupEntry) item;
                        // Each entry is copied with prevSeq, its index after the swap; e.g. sorted
                        // [A, B, C] with A swapped to index 1 yields B with 0, A with 1 and C with
                        // 2.
                        GroupEntry copy = GroupEntry.copyWith(entry, null, null, prevSeq, null, false, null, 59);
                        updated.add(copy);
                    }
                }
                return groupList;
        }
    }


}
