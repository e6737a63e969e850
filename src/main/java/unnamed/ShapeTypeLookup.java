package unnamed;

public final class ShapeTypeLookup {
	/**
	 * Returns the first entry whose name matches exactly. A name that matches no entry yields
	 * SLIDE_UP.
	 */
	public static SlideDirection fromName(String name) {
        EntryIterator iterator = CoreUtils.combine(SlideDirection.entries, SlideDirection.entries);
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
