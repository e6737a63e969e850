/*
 * Immutable position for adding a widget to the workspace: a page, a cell column and row, and a
 * list called displace. Equality and hashing use all four values, so instances work as map keys
 * and set members and compare by content. The shorter constructor supplies an empty displace list.
 */
package unnamed;

import java.util.List;

public final class WorkspacePosition implements WidgetAddTarget {
    public final int cellX;
    public final int cellY;
    /**
     * Held as given, with no copy; equals and hashCode depend on its contents.
     */
    public final List displace;
    public final int page;
    public WorkspacePosition(int page, int cellX, int cellY, List displace) {
        this.page = page;
        this.cellX = cellX;
        this.cellY = cellY;
        this.displace = displace;
    }

    public WorkspacePosition(int page, int cellX, int cellY) {
        // Puts in the shared empty list, so two positions with no displacements compare equal.
        this(page, cellX, cellY, EmptyList.INSTANCE);
    }
    public final int getCellX() {
        return this.cellX;
    }

    public final int getCellY() {
        return this.cellY;
    }

    public final List getDisplace() {
        return this.displace;
    }

    public final int getPage() {
        return this.page;
    }
    @Override
    public final int hashCode() {
        // Folds page, cellX and cellY through combineHashInt with factor 31, then adds the list's
        // hash, so equal fields give equal hashes.
        return this.displace.hashCode() + AtomicFieldHelper.combineHashInt(this.cellY, AtomicFieldHelper.combineHashInt(this.cellX, Integer.hashCode(this.page) * 31, 31), 31);
    }
    @Override
    public final String toString() {
        return "Workspace(page=" + this.page + ", cellX=" + this.cellX + ", cellY=" + this.cellY + ", displace=" + this.displace + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspacePosition)) {
            return false;
        }
        WorkspacePosition workspacePosition = (WorkspacePosition) obj;
        // Compares the ints first, then the lists by content through Intrinsics.areEqual, which
        // handles null.
        return this.page == workspacePosition.page && this.cellX == workspacePosition.cellX && this.cellY == workspacePosition.cellY && Intrinsics.areEqual(this.displace, workspacePosition.displace);
    }
}
