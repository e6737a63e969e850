package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * Wraps an app comparator and breaks its ties by label (case-insensitive, A to Z), so apps the
 * first comparator finds equal keep a stable alphabetical order. kind only tells the call sites
 * apart.
 */
public final class ComparatorAdapter implements Comparator<LaunchableApp> {
    public final Comparator<LaunchableApp> first;
    public final byte kind;

    public ComparatorAdapter(Comparator<LaunchableApp> first, int kind) {
        this.first = first;
        this.kind = (byte) kind;
    }

    @Override
    public int compare(LaunchableApp a, LaunchableApp b) {
        int c = first.compare(a, b);
        if (c != 0) {
            return c;
        }
        return a.label.toLowerCase(Locale.ROOT).compareTo(b.label.toLowerCase(Locale.ROOT));
    }
}
