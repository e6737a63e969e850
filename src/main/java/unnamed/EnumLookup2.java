/*
 * Scans the SortMode constants in order until one matches.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class EnumLookup2 {
    // Returns the constant whose name matches, or ALPHA when none does.
    public static SortMode fromName(String value) {
        // The iterator is built from SortMode.entries passed twice; the first element whose name
        // equals value ignoring case ends the scan, so "alpha" finds ALPHA.
        EntryIterator iterator = CoreUtils.combine(SortMode.entries, SortMode.entries);
        Object match;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                SortMode it = (SortMode) element;
                if (!StringsKt.equals(it.name(), value, true)) {
                    continue;
                }

                match = element;
                break;
            }

            // Reached when the iterator runs out with no match, which leaves match null.
            match = null;
            break;
        }

        SortMode found = (SortMode) match;
        if (found == null) {
            found = SortMode.ALPHA;
        }

        return found;
    }
}
