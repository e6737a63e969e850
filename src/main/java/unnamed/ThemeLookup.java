/*
 * Finds a FontParserCompanion entry by name, ignoring case, and falls back to SYSTEM when nothing
 * matches.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ThemeLookup {
    public static FontParserCompanion findThemeByName(String name) {
        Object candidate;
        java.util.List entries = FontParserCompanion.entries;
        java.util.Iterator iterator = entries.iterator();
        // A linear scan over entries that stops at the first match, so the input "system" returns
        // SYSTEM.
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (StringsKt.equals(((FontParserCompanion) candidate).name(), name, true)) {
                break;
            }
        }
        FontParserCompanion themeCompanion = (FontParserCompanion) candidate;
        // No match, or a null name (which never equals a non-null entry name), gives SYSTEM rather
        // than null.
        if (themeCompanion == null) {
            themeCompanion = FontParserCompanion.SYSTEM;
        }
        return themeCompanion;
    }
}
