/*
 * Provides a static name-to-enum lookup for CardKind that scans its entries in order and stops at
 * the first match.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ThemeModeParser {

    /**
     * Resolves a CardKind by enum name, falling back to SYSTEM
     */
    public static CardKind fromName(String name) {

        // A null name fails here with NullPointerException before the scan starts.
        name.getClass();
        kotlin.enums.EnumEntries entries = CardKind.entries;
        ChildIterator iterator = CoreUtils.combine(entries, entries);
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            // The true argument makes the comparison ignore case, so "system" matches SYSTEM.
            if (StringsKt.equals(((CardKind) match).name(), name, true)) {
                break;
            }
        }
        CardKind cardKind = (CardKind) match;
        if (cardKind != null) {
            return cardKind;
        }
        return CardKind.SYSTEM;
    }

}
