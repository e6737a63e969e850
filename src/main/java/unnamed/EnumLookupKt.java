package unnamed;

import kotlin.text.StringsKt;

public final class EnumLookupKt {
    /**
     * Returns the first ActionType whose name() matches ignoring case. When nothing matches, it
     * returns NONE rather than null.
     */
    public static ActionType findByName(String name) {
        kotlin.enums.EnumEntries entries = ActionType.entries;
        java.util.Iterator iterator = entries.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!StringsKt.equals(((ActionType) found).name(), name, true));
        ActionType type = (ActionType) found;
        if (type == null) {
            return ActionType.NONE;
        }
        return type;
    }
}
