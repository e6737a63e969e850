package unnamed;

import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;

/**
 * Orders app search matches, each a Pair of the LaunchableApp and its PriorityKey: first by the
 * wrapped comparator (the match priority), then the more launched app first, by the launch counts
 * in ranks keyed like LauncherViewModel.appKey ("userSerial/package/class"). Apps missing from the
 * map count 0.
 */
public final class LabelComparatorBase implements Comparator {
    public final Comparator delegate;
    public final Map ranks;

    public LabelComparatorBase(Comparator delegate, Map ranks) {
        this.delegate = delegate;
        this.ranks = ranks;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        int byPriority = this.delegate.compare(o1, o2);
        if (byPriority != 0) {
            return byPriority;
        }
        // Higher counts first, so the arguments are swapped.
        return Integer.compare(rankOf(o2), rankOf(o1));
    }

    private int rankOf(Object entry) {
        Map map = this.ranks;
        if (map == null) {
            return 0;
        }
        Object app = entry instanceof Pair ? ((Pair) entry).getFirst() : entry;
        if (!(app instanceof LaunchableApp)) {
            return 0;
        }
        Object rank = map.get(KeyBuilder.buildKey((LaunchableApp) app));
        return rank instanceof Number ? ((Number) rank).intValue() : 0;
    }
}
