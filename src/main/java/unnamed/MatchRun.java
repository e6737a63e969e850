package unnamed;

/**
 * A run of size matching items starting at old position x and new position y.
 */
public final class MatchRun {
    public final int x;
    public final int y;
    public final int size;

    public MatchRun(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override
    public final String toString() {
        return "MatchRun(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ")";
    }
}
