/*
 * Picks the badge type from prefs by checking BadgeType entries in declaration order against
 * badgeStyle, where the first match wins. With no match, numericBadges chooses NUMERIC or DOTS. A
 * null prefs or a null badgeStyle throws.
 */
package unnamed;

import com.solsavel.launcher.data.LauncherPrefs;

import java.util.Iterator;

public final class NumberingStyleResolver {
    public static BadgeType resolve(LauncherPrefs prefs) {
        prefs.getClass();
        String gridStyle = prefs.badgeStyle; gridStyle.getClass();
        Iterator iterator = BadgeType.entries.iterator();
        Object match = null;
        while (iterator.hasNext()) { Object candidate = iterator.next();
            if (StringUtils.textEquals(((BadgeType)candidate).name(), gridStyle)) { match = candidate; break; }
        }
        BadgeType badgeType = (BadgeType)match;
        if (badgeType == null) {
            if (prefs.numericBadges) badgeType = BadgeType.NUMERIC;
            else badgeType = BadgeType.DOTS;
        }
        return badgeType;
    }
}
