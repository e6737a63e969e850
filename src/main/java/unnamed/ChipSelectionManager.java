/*
 * Tracks which chips of a group are checked by keeping their ids in checkedIds, with chipsById
 * mapping ids back to Chip views. checkChip and uncheckChip update that set and keep each chip's
 * checked flag in step with it. In single-selection mode, checking a chip first unchecks the chip
 * already checked, so the old id leaves the set before the new one joins. getCheckedChipIds
 * reports the checked ids in the order the chips appear in a view group.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager {
    public final HashMap chipsById = new HashMap();
    public final HashSet checkedIds = new HashSet();
    public Wrapper host;
    public boolean selectionRequired;
    public boolean singleSelection;

    public final boolean checkChip(Chip chip) {
        int id = chip.getId();
        Integer num = id;
        if (this.checkedIds.contains(num)) {
            return false;
        }
        // Outside single-selection mode the id looked up is -1. The previous chip is unchecked
        // with required false, so it is removed even when it is the only checked chip.
        Chip checkedChip = (Chip) this.chipsById.get(getCheckedChipId());
        if (checkedChip != null) {
            uncheckChip(checkedChip, false);
        }
        // The result says whether the id was newly added, and the chip ends up checked in either
        // case.
        boolean add = this.checkedIds.add(id);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    public final ArrayList getCheckedChipIds(ViewGroup viewGroup) {
        // A snapshot is filtered so that the result follows the child order of viewGroup, and
        // checked ids with no matching Chip child are left out. For children with ids 3, 5 and 9
        // and checked ids {9, 3}, the result is [3, 9].
        HashSet hashSet = new HashSet(this.checkedIds);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                return arrayList;
            }
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof Chip) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
            i++;
        }
    }

    public final int getCheckedChipId() {
        // The set is a HashSet, so only its single id gives a definite answer. An empty set, or
        // multi-selection mode, gives -1.
        if (this.singleSelection && (!this.checkedIds.isEmpty())) {
            return ((Number) this.checkedIds.iterator().next()).intValue();
        }
        return -1;
    }

    public final void onSelectionChanged() {
        Wrapper wrapper = this.host;
        // Nothing happens unless a host is set and the host's source has a holder.
        if (wrapper != null) {
            new HashSet(this.checkedIds);
            Source source = wrapper.source;
            Holder listener = source.holder;
            if (listener != null) {
                source.selectionManager.getCheckedChipIds(source);
                Source target = ((Wrapper) listener).source;
                if (target.selectionManager.singleSelection) {
                    target.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    public final boolean uncheckChip(Chip chip, boolean required) {
        int id = chip.getId();
        Integer num = id;
        if (!this.checkedIds.contains(num)) {
            return false;
        }
        boolean contains = this.checkedIds.contains(id);
        // If required is set and this chip is the only one checked, the chip is forced back to
        // checked and the set stays as it is. For checkedIds {7}, chip 7 and required true, the
        // call returns false and 7 stays checked.
        if (required && this.checkedIds.size() == 1 && contains) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = this.checkedIds.remove(id);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }
}
