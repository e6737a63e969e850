/*
 * Maps a name to a DisplayMode constant by scanning DisplayMode.entries in declaration order and
 * returning the first whose name() matches under textEquals. A string that matches no constant
 * yields HORIZONTAL, so callers always receive a non-null mode.
 */
package unnamed;

public final class OrientationLookup {
    public static DisplayMode fromName(String str) {
        java.util.List enumValues = DisplayMode.entries;
        java.util.Iterator itCombine = enumValues.iterator();
        Object match;
        while (true) {
            if (!itCombine.hasNext()) {
                match = null;
                break;
            }
            Object next = itCombine.next();
            if (StringUtils.textEquals(((DisplayMode) next).name(), str)) {
                match = next;
                break;
            }
        }
        DisplayMode displayMode = (DisplayMode) match;
        return displayMode == null ? DisplayMode.HORIZONTAL : displayMode;
    }
}
