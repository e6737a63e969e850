package unnamed;

/**
 * One item the reorder of a drop moves out of the way (WorkspaceHelper.computeReflowLayout): the
 * item's id and how many cells it moves right (x) and down (y). snapToGrid is set when the item
 * had to find a new cell elsewhere rather than being pushed, so a freely placed item lands on the
 * grid there.
 */
public final class ModelEntry {
    public final String key;
    public final int x;
    public final int y;
    public final boolean snapToGrid;

    public ModelEntry(String key, int x, int y, boolean snapToGrid) {
        this.key = key;
        this.x = x;
        this.y = y;
        this.snapToGrid = snapToGrid;
    }

    public ModelEntry(String key, int x, int y) {
        this(key, x, y, false);
    }

    public final String getKey() {
        return this.key;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelEntry)) {
            return false;
        }
        ModelEntry that = (ModelEntry) other;
        return this.key.equals(that.key) && this.x == that.x && this.y == that.y && this.snapToGrid == that.snapToGrid;
    }

    @Override
    public int hashCode() {
        return ((this.key.hashCode() * 31 + this.x) * 31 + this.y) * 31 + (this.snapToGrid ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ModelEntry(key=" + this.key + ", x=" + this.x + ", y=" + this.y + ", snapToGrid=" + this.snapToGrid + ")";
    }
}
