package unnamed;

public final class GridModeKt {
    public static DrawerStyle parseGridMode(String s) {
        az values = DrawerStyle.entries;
        l it = be1.a(values, values);
        while (true) {
            if (it.hasNext()) {
                DrawerStyle next = (DrawerStyle) it.next();
                // The first entry whose name matches wins; no match yields VERTICAL_GRID.
                if (yf1.H(next.name(), s)) {
                    return next;
                }
            } else {
                return DrawerStyle.VERTICAL_GRID;
            }
        }
    }
}
