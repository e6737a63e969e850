package unnamed;

/**
 * A path piece found by the drawer diff, from (startX, startY) to (endX, endY) in old/new
 * positions; reverse marks one found by the backward pass.
 */
public final class SnakePath {
    public int startX;
    public int startY;
    public int endX;
    public int endY;
    public boolean reverse;

    /**
     * Length of the piece's diagonal, the run of matching items.
     */
    public final int diagonalSize() {
        return Math.min(this.endX - this.startX, this.endY - this.startY);
    }
}
