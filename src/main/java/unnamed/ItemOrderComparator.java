package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import java.util.Comparator;
import kotlin.Pair;

/**
 * Orders chosen by kind: 5 sorts (label, app) pairs by label, A to Z; any other kind (6) sorts
 * dock items left to right by cell, then by rank.
 */
public final class ItemOrderComparator implements Comparator<Object> {
    public final byte kind;

    public ItemOrderComparator(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 5) {
            return ((String) ((Pair) a).getFirst()).compareTo((String) ((Pair) b).getFirst());
        }
        LauncherItem x = (LauncherItem) a;
        LauncherItem y = (LauncherItem) b;
        int byCell = Integer.compare(x.cellX, y.cellX);
        return byCell != 0 ? byCell : Integer.compare(x.rank, y.rank);
    }
}
