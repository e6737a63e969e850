/*
 * Sorts Pairs whose first element is a LaunchableApp, first by the delegate and then, on ties, by
 * lower-cased label.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

// Orders by the wrapped comparator first, then by label, ignoring case.
public final class LabelOrderComparator implements Comparator {

    public final LabelComparatorBase delegate;

    public LabelOrderComparator(LabelComparatorBase delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int base = this.delegate.compare(o1, o2);
        if (base != 0) {
            return base;
        }
        String label1 = ((LaunchableApp) ((kotlin.Pair) o1).getFirst()).label;
        Locale locale = Locale.ROOT;
        // Lower-casing with Locale.ROOT avoids locale-specific rules. "Maps" and "mail" compare as
        // "maps" and "mail", so mail sorts first.
        String label1Lower = label1.toLowerCase(locale);
        String label2Lower = ((LaunchableApp) ((kotlin.Pair) o2).getFirst()).label.toLowerCase(locale);
        return label1Lower.compareTo(label2Lower);
    }
}
