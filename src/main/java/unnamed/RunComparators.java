package unnamed;

import java.util.Comparator;

/**
 * Orders the drawer diff's MatchRuns by their old start position.
 */
public final class RunComparators {
    public static final Comparator BY_START = (first, second) -> Integer.compare(((MatchRun) first).x, ((MatchRun) second).x);

    private RunComparators() {
    }
}
