package unnamed;

import com.solsavel.launcher.data.LauncherItem;
import java.util.Comparator;
import kotlin.Pair;

/**
 * Orders chosen by kind: 14 sorts (label, app) pairs by label, Z to A; 16 sorts apps newest
 * install first; every other kind (10, 13, 15) sorts launcher items by their rank in the folder
 * or container.
 */
public final class SortComparator implements Comparator<Object> {
    public final byte kind;

    public SortComparator(int kind) {
        this.kind = (byte) kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
                return ((String) ((Pair) b).getFirst()).compareTo((String) ((Pair) a).getFirst());
            case 16:
                return Long.compare(((LaunchableApp) b).installTime, ((LaunchableApp) a).installTime);
            default:
                return Integer.compare(((LauncherItem) a).rank, ((LauncherItem) b).rank);
        }
    }
}
