/*
 * Hierarchy listener that keeps a chip group's selection manager in step with its Chip children. A
 * Chip added directly to the group gets an id if it has none, is registered by id, has its checked
 * state applied, and gets an internal check listener. Removal undoes each of these. After its own
 * handling, every add or remove is forwarded to the optional delegate, whatever kind of child it
 * involves.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

public final class ChipHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * An optional second listener. It is called after this class's own handling, for non-chip
     * children as well.
     */
    public ViewGroup.OnHierarchyChangeListener delegate;
    public final xh group;

    public ChipHierarchyListener(xh chipGroup) {
        this.group = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View view, View view2) {
        xh chipGroup = this.group;
        // Only direct children of this group count. Events whose parent is some other view fall
        // through to the delegate alone.
        if (view == chipGroup && (view2 instanceof Chip)) {
            // -1 is View.NO_ID. A generated id is needed because chipsById is keyed by the chip's
            // id.
            if (view2.getId() == -1) {
                view2.setId(View.generateViewId());
            }
            ChipSelectionManager chipSelectionManager = chipGroup.i;
            Chip chip = (Chip) view2;
            chipSelectionManager.chipsById.put(chip.getId(), chip);
            // A chip that arrives already checked goes through checkChip, so the manager's checked
            // state includes it.
            if (chip.isChecked()) {
                chipSelectionManager.checkChip(chip);
            }
            chip.setInternalOnCheckedChangeListener(new u0(chipSelectionManager, (byte) 9));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View view, View view2) {
        xh chipGroup = this.group;
        if (view == chipGroup && (view2 instanceof Chip)) {
            ChipSelectionManager chipSelectionManager = chipGroup.i;
            Chip chip = (Chip) view2;
            chipSelectionManager.getClass();
            // The listener is cleared first so a detached chip stops reporting. The id is then
            // dropped from both chipsById and checkedIds.
            chip.setInternalOnCheckedChangeListener(null);
            chipSelectionManager.chipsById.remove(Integer.valueOf(chip.getId()));
            chipSelectionManager.checkedIds.remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
