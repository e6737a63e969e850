package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Notification badge styles: a dot, a count, or a dot coloured from the app icon. Matched by
 * name against the badgeStyle pref; BadgeDrawable and IconBadgeFactory switch on ordinal().
 */
public enum BadgeType {
    DOTS,
    NUMERIC,
    DYNAMIC;

    public static final EnumEntries<BadgeType> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    /** Name lookup lives in {@link NumberingStyleResolver}. */
    public static final class Companion {
        private Companion() {}
    }
}
