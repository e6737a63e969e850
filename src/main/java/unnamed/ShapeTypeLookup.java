/*
 * Returns the first SlideDirection entry whose name() StringUtils.equalStrings matches against the
 * given name, and SLIDE_UP when none does, so an unknown name never yields null.
 */
package unnamed;

public final class ShapeTypeLookup {
	public static SlideDirection fromName(String name) {
        java.util.Iterator iterator = SlideDirection.entries.iterator();
        SlideDirection result = null;
        while (iterator.hasNext()) {
            SlideDirection candidate = (SlideDirection) iterator.next();
            if (StringUtils.equalStrings(candidate.name(), name)) {
                result = candidate;
                break;
            }
        }

        return result != null ? result : SlideDirection.SLIDE_UP;
    }
}
