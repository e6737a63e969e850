/*
 * Turns a set of stored strings into a full table of touch gestures and the actions they trigger.
 * Each string has the form gesture:action, optionally followed by :value and :extra.
 * parseGestureMappings overlays the parsed entries on the gestureActions defaults. escapeValue and
 * unescapeValue let a value keep ':' and '%' despite the split on ':'. selectableActions holds the
 * actions that can be chosen without a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class GestureMappings {
    /**
     * The default action of each of the 13 gestures: swipe up opens the drawer, swipe down expands
     * notifications, and every other gesture has NONE. Parsed overrides are laid over these, so
     * every gesture always has an entry.
     */
    public static final Map<Gesture, ActionParams> gestureActions;
    public static final ArrayList selectableActions;

    static {
        Pair[] defaults = new Pair[13];
        defaults[0] = new Pair(Gesture.SWIPE_UP, new ActionParams(ActionType.OPEN_DRAWER, null, 6));
        defaults[1] = new Pair(Gesture.SWIPE_DOWN, new ActionParams(ActionType.EXPAND_NOTIFICATIONS, null, 6));
        ActionType none = ActionType.NONE;
        defaults[2] = new Pair(Gesture.DOUBLE_TAP, new ActionParams(none, null, 6));
        defaults[3] = new Pair(Gesture.PINCH_IN, new ActionParams(none, null, 6));
        defaults[4] = new Pair(Gesture.PINCH_OUT, new ActionParams(none, null, 6));
        defaults[5] = new Pair(Gesture.TWO_FINGER_SWIPE_UP, new ActionParams(none, null, 6));
        defaults[6] = new Pair(Gesture.TWO_FINGER_SWIPE_DOWN, new ActionParams(none, null, 6));
        defaults[7] = new Pair(Gesture.SWIPE_LEFT, new ActionParams(none, null, 6));
        defaults[8] = new Pair(Gesture.SWIPE_RIGHT, new ActionParams(none, null, 6));
        defaults[9] = new Pair(Gesture.DOUBLE_TAP_SWIPE_UP, new ActionParams(none, null, 6));
        defaults[10] = new Pair(Gesture.DOUBLE_TAP_SWIPE_DOWN, new ActionParams(none, null, 6));
        defaults[11] = new Pair(Gesture.TWO_FINGER_ROTATE_CW, new ActionParams(none, null, 6));
        defaults[12] = new Pair(Gesture.TWO_FINGER_ROTATE_CCW, new ActionParams(none, null, 6));
        // The map keeps the order of the pairs, so parsed results list the gestures in this order.
        gestureActions = MapsKt.mapOf(defaults);

        // Every action except NONE and the ones that launch or search something
        ArrayList list = new ArrayList<>();
        Iterator entryIterator = ActionType.ENTRIES.iterator();
        while (entryIterator.hasNext()) {
            Object next = entryIterator.next();
            ActionType type = (ActionType) next;
            if (type != none && type != ActionType.LAUNCH_APP && type != ActionType.LAUNCH_SHORTCUT
                    && type != ActionType.LAUNCH_INTENT && type != ActionType.SEARCH_QUERY) {
                list.add(next);
            }
        }
        selectableActions = list;
    }

    /**
     * Returns a new map on each call, so callers may change it without touching gestureActions.
     */
    public static LinkedHashMap parseGestureMappings(Set<String> stringSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<String> iterator = stringSet.iterator();
        while (iterator.hasNext()) {
            List parts = StringsKt.split((String) iterator.next(), new char[]{':'}, false, 0);
            Pair pair = null;
            // A string with no ':' or an unknown gesture name yields no pair and is skipped
            // without error.
            if (parts.size() >= 2) {
                Gesture gesture = ActionLookupKt.findByName((String) parts.get(0));
                if (gesture != null) {
                    String str = (String) parts.get(1);
                    ActionType type = EnumLookupKt.findByName(str);
                    String str2 = (String) ListHelpers.getOrNull(2, parts);
                    String value = null;
                    // An empty value or extra is stored as null, so "gesture:action::x" has no
                    // value.
                    if (str2 != null && str2.length() > 0) {
                        value = unescapeValue(str2);
                    }
                    String str3 = (String) ListHelpers.getOrNull(3, parts);
                    String extra = null;
                    if (str3 != null && str3.length() > 0) {
                        extra = unescapeValue(str3);
                    }
                    ActionParams params;
                    // These five actions need a value to act on, so without one the entry falls
                    // back to NONE, with no value and no extra.
                    if ((type == ActionType.LAUNCH_APP || type == ActionType.LAUNCH_SHORTCUT || type == ActionType.JUMP_TO_PAGE || type == ActionType.SEARCH_QUERY || type == ActionType.LAUNCH_INTENT) && value == null) {
                        params = new ActionParams(ActionType.NONE, null, 6);
                    } else {
                        params = new ActionParams(type, value, extra);
                    }
                    pair = new Pair(gesture, params);
                }
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }

        // If two strings name the same gesture, the one met later in the set's iteration order
        // wins.
        Map<Gesture, ActionParams> overrides = MapsKt.toMap(arrayList);
        Map<Gesture, ActionParams> defaults = gestureActions;
        // Copying the defaults first and then applying putAll keeps the default order, because
        // replacing a key in a LinkedHashMap keeps its position.
        LinkedHashMap hashMap = new LinkedHashMap(defaults);
        hashMap.putAll(overrides);
        return hashMap;
    }

    // A leading '~' marks a value whose ':' and '%' are percent-escaped.
    public static String unescapeValue(String str) {
        if (str.length() <= 0 || !CharsKt.equals(str.charAt(0), '~', false)) {
            return str;
        }
        String substring = str.substring(1);
        String str3 = "%3A";
        String after = ":";
        // "%3A" must be decoded before "%25". For example, a literal "%3A" is escaped as "~%253A".
        // Decoding in this order gives "%3A", while the other order would give ":".
        substring = StringsKt.replace(substring, str3, after, false);
        String str2 = "%25";
        substring = StringsKt.replace(substring, str2, "%", false);
        return substring;
    }

    /**
     * Prefixes '~' and percent-escapes only when needed. For example, "a:b%c" becomes
     * "~a%3Ab%25c", while "abc" is returned unchanged.
     */
    public static String escapeValue(String str) {
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt == ':' || charAt == '%') {
                break;
            }
            i++;
        }
        // A value that already starts with '~' is escaped too. For example, "~x" becomes "~~x",
        // which unescapeValue turns back into "~x".
        if (i >= str.length() && (str.length() <= 0 || !CharsKt.equals(str.charAt(0), '~', false))) {
            return str;
        }
        // '%' is escaped before ':' so that the '%' in the inserted "%3A" is not escaped again.
        String substring = StringsKt.replace(str, "%", "%25", false);
        String substring2 = ":";
        String str2 = "%3A";
        substring = StringsKt.replace(substring, substring2, str2, false);
        return "~" + substring;
    }

    /**
     * True for an empty set, because the default maps swipe up to OPEN_DRAWER. False once a stored
     * entry maps swipe up to another action.
     */
    public static boolean hasOpenDrawerSwipeUp(Set<String> stringSet) {
        ActionParams params = (ActionParams) parseGestureMappings(stringSet).get(Gesture.SWIPE_UP);
        return (params != null ? params.action : null) == ActionType.OPEN_DRAWER;
    }
}
