package unnamed;

import android.view.ViewGroup;

import java.util.Objects;

/**
 * What a drag hovers over for the reorder preview: the page group, the page, the target cell
 * and whether the cell under the pointer is taken. A preview is rescheduled only when it changes.
 */
public final class DropTargetState {
    public final ViewGroup group;
    public final int page;
    public final float cellX;
    public final float cellY;
    public final boolean occupied;

    public DropTargetState(ViewGroup group, int page, float cellX, float cellY, boolean occupied) {
        this.group = group;
        this.page = page;
        this.cellX = cellX;
        this.cellY = cellY;
        this.occupied = occupied;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropTargetState)) {
            return false;
        }
        DropTargetState that = (DropTargetState) other;
        return this.group == that.group && this.page == that.page && Float.compare(this.cellX, that.cellX) == 0
                && Float.compare(this.cellY, that.cellY) == 0 && this.occupied == that.occupied;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(this.group), this.page, this.cellX, this.cellY, this.occupied);
    }

    @Override
    public String toString() {
        return "DropTargetState(page=" + this.page + ", cellX=" + this.cellX + ", cellY=" + this.cellY + ", occupied=" + this.occupied + ")";
    }
}
