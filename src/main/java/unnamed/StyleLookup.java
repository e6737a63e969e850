package unnamed;

public final class StyleLookup {
    public static LauncherStyle fromName(String name) {
        // Throws NullPointerException for a null name instead of falling back.
        name.getClass();
        EntryList entries = LauncherStyle.entries;
        ChildIterator iterator = CoreUtils.combine(entries, entries);
        LauncherStyle match = null;

        while (iterator.hasNext()) {
            final LauncherStyle style = (LauncherStyle) iterator.next();
            if (StringBaseKt.textEquals(style.name(), name)) {
                match = style;
                break;
            }
        }

        // Unknown names fall back to CLASSIC, never null.
        return match != null ? match : LauncherStyle.CLASSIC;
    }
}
