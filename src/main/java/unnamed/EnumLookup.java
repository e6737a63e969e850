package unnamed;

public final class EnumLookup {

    /**
     * Returns the first NamedOption accepted by StringUtils.namesMatch, or null if none matches.
     * str must not be null.
     */
    public static NamedOption findByName(String str) {
        str.getClass();

        EntryList entries = NamedOption.entries;
        ChildIterator it = CoreUtils.iterate(entries, entries);

        while (true) {
            Object next;
            if (it.hasNext()) {
                next = it.next();
                if (!StringUtils.namesMatch(((NamedOption) next).name(), str)) {
                    continue;
                }
            } else {
                next = null;
            }

            return (NamedOption) next;
        }
    }
}
