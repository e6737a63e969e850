package unnamed;

import java.util.Comparator;

/**
 * Orders universal-search results by kind, in the order of CommandQueue.typeIndex: the calculation,
 * apps, feed cards, folders, shortcuts, contacts, then the web search and the chips. Sorting is
 * stable, so each source's own order stays within its kind.
 */
public final class ResultComparator implements Comparator {
    public final SearchRunner runner;

    public ResultComparator(SearchRunner runner) {
        this.runner = runner;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(rank(first), rank(second));
    }

    public static int rank(Object result) {
        if (result instanceof Calculation) {
            return 0;
        }
        if (result instanceof AppHighlight) {
            return 1;
        }
        if (result instanceof CardItem) {
            return 2;
        }
        if (result instanceof FolderResult) {
            return 3;
        }
        if (result instanceof Shortcut) {
            return 4;
        }
        if (result instanceof Contact) {
            return 5;
        }
        if (result instanceof WebContent) {
            return 6;
        }
        return 7;
    }
}
