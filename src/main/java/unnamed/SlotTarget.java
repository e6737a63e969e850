/*
 * Holds a drop target that is a dock slot. Equality and hashing compare the view by identity
 * rather than by View.equals, along with the slot index, so two targets match only for the same
 * view object at the same rank.
 */
package unnamed;

import android.view.View;

/**
 * A dock slot under the pointer: the slot's view and its rank in the dock.
 */
public final class SlotTarget implements DropTarget {
    public final View view;
    public final int slotIndex;

    public SlotTarget(View view, int slotIndex) {
        this.view = view;
        this.slotIndex = slotIndex;
    }

    public final View getView() {
        return this.view;
    }

    public final int getSlotIndex() {
        return this.slotIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotTarget)) {
            return false;
        }
        SlotTarget that = (SlotTarget) other;
        return this.view == that.view && this.slotIndex == that.slotIndex;
    }

    @Override
    public int hashCode() {
        // The identity hash keeps hashCode consistent with the == test in equals.
        return System.identityHashCode(this.view) * 31 + this.slotIndex;
    }

    @Override
    public String toString() {
        return "SlotTarget(view=" + this.view + ", slotIndex=" + this.slotIndex + ")";
    }
}
