package unnamed;

/**
 * Cell arithmetic of the workspace grid.
 */
public final class CellMath {
    private CellMath() {
    }

    /**
     * The first cell of a span that starts at cell and must fit into count cells. For example
     * cell 3 with span 2 on 4 columns gives 2.
     */
    public static int clampStart(int cell, int span, int count) {
        return Math.max(0, Math.min(cell, count - Math.max(1, span)));
    }
}
