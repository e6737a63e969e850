package unnamed;

public final class EnumLookup {

    /**
     * Returns the first SearchChipType accepted by StringUtils.namesMatch, or null if none matches.
     * str must not be null.
     */
    public static SearchChipType findByName(String str) {
        str.getClass();

        java.util.List entries = SearchChipType.entries;
        java.util.Iterator it = entries.iterator();

        while (true) {
            Object next;
            if (it.hasNext()) {
                next = it.next();
                if (!StringUtils.namesMatch(((SearchChipType) next).name(), str)) {
                    continue;
                }
            } else {
                next = null;
            }

            return (SearchChipType) next;
        }
    }
}
