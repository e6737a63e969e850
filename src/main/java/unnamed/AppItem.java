package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a custom card's featured slot or action opens, stored by name in FeedCard.featuredType and
 * CardAction.type: an app ("package/class"), a shortcut ("package|shortcutId") or, for the
 * featured slot only, a widget.
 */
public enum AppItem {
    APP,
    SHORTCUT,
    WIDGET;

    public static final EnumEntries<AppItem> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The item with exactly this name, or null for a null or unknown name.
     */
    public static AppItem fromName(String name) {
        if (name == null) {
            return null;
        }
        for (AppItem item : values()) {
            if (item.name().equals(name)) {
                return item;
            }
        }
        return null;
    }
}
