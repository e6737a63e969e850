/*
 * Maps a name to an IndicatorStyle by scanning ENTRIES in order and returning the first whose name
 * matches through textEquals. It falls back to LINE when nothing matches.
 */
package unnamed;

public final class LineTypeParser {
    public static IndicatorStyle parse(String input) {
        // A null input throws here, before the scan.
        input.getClass();
        java.util.List values = IndicatorStyle.ENTRIES;
        java.util.Iterator iterator = values.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            Object next = iterator.next();
            if (StringUtils.textEquals(((IndicatorStyle) next).name(), input)) {
                found = next;
                break;
            }
        }
        IndicatorStyle style = (IndicatorStyle) found;
        return style != null ? style : IndicatorStyle.LINE;
    }
}
