/*
 * Maps a style name to the matching LauncherStyle constant, and falls back to CLASSIC when none
 * matches.
 */
package unnamed;

public final class StyleLookup {
    public static LauncherStyle fromName(String name) {
        // Throws NullPointerException on a null name before any lookup.
        name.getClass();
        java.util.List entries = LauncherStyle.entries;
        java.util.Iterator iterator = entries.iterator();
        LauncherStyle match = null;

        while (iterator.hasNext()) {
            final LauncherStyle style = (LauncherStyle) iterator.next();
            // The match is exact and case-sensitive, so "classic" finds nothing and falls back.
            if (style.name().equals(name)) {
                match = style;
                break;
            }
        }

        return match != null ? match : LauncherStyle.CLASSIC;
    }
}
