package unnamed;

/**
 * Shared static helpers that the app's code calls as FeedFilters.
 */
public final class FeedFilters {

    /**
     * Keys whose entry differs between the two maps: added, removed, or mapped to a value that is
     * not equal. Keys of before come first, in its order, then keys only in after.
     */
    public static java.util.LinkedHashSet changedKeys(java.util.Map before, java.util.Map after) {
        java.util.LinkedHashSet changed = new java.util.LinkedHashSet();
        for (Object key : before.keySet()) {
            if (!after.containsKey(key) || !java.util.Objects.equals(before.get(key), after.get(key))) {
                changed.add(key);
            }
        }
        for (Object key : after.keySet()) {
            if (!before.containsKey(key)) {
                changed.add(key);
            }
        }
        return changed;
    }

    /**
     * Keys of after whose value is new or differs from the one in before; keys that only before
     * has are not included.
     */
    public static java.util.List changedValueKeys(java.util.Map before, java.util.Map after) {
        java.util.ArrayList changed = new java.util.ArrayList();
        for (Object obj : after.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) obj;
            if (!java.util.Objects.equals(before.get(entry.getKey()), entry.getValue())) {
                changed.add(entry.getKey());
            }
        }
        return changed;
    }

    /**
     * True when card has at least one condition of a known kind and every such condition holds
     * at filter's moment. A day-and-time condition holds on its weekdays (all days when it lists
     * none) inside its window from startMinute to endMinute (the window may wrap past midnight;
     * a missing bound means the whole day); a Bluetooth condition holds while a device of that name
     * is connected.
     */
    public static boolean matches(com.solsavel.launcher.feed.FeedCard card, CardFilter filter) {
        java.util.List conditions = card.conditions;
        if (conditions == null) {
            return false;
        }
        boolean any = false;
        for (Object obj : conditions) {
            if (obj == null) {
                continue;
            }
            com.solsavel.launcher.feed.CardCondition condition = (com.solsavel.launcher.feed.CardCondition) obj;
            ConditionKind kind = ConditionKindCompanion.fromName(condition.kind);
            if (kind == null) {
                continue;
            }
            any = true;
            if (kind == ConditionKind.DAY_TIME) {
                java.util.List days = condition.days;
                if (days != null && !days.isEmpty() && !days.contains(Integer.valueOf(filter.dayOfWeek))) {
                    return false;
                }
                Integer start = condition.startMinute;
                Integer end = condition.endMinute;
                if (start != null && end != null) {
                    int minute = filter.currentMinute;
                    int from = start.intValue();
                    int to = end.intValue();
                    boolean inside = from <= to ? (minute >= from && minute < to) : (minute >= from || minute < to);
                    if (!inside) {
                        return false;
                    }
                }
            } else if (condition.btName == null || !filter.connectedDevices.contains(condition.btName)) {
                return false;
            }
        }
        return any;
    }

    /** No serializers: what a class without type parameters gives as typeParametersSerializers. */
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZER_ARRAY = new kotlinx.serialization.KSerializer[0];

    /** Same as EMPTY_SERIALIZER_ARRAY. */
    public static final kotlinx.serialization.KSerializer[] EMPTY_SERIALIZERS = EMPTY_SERIALIZER_ARRAY;

    /** The serializer that also reads and writes null (BuiltinSerializersKt.getNullable). */
    public static kotlinx.serialization.KSerializer nullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /** Same as nullable. */
    public static kotlinx.serialization.KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * view (an input field of a dialog) inside a FrameLayout with the dialog content's side
     * padding of 20 dp, so it lines up with the dialog title.
     */
    public static android.widget.FrameLayout wrapInFrame(android.view.View view) {
        android.content.Context context = view.getContext();
        android.widget.FrameLayout frame = new android.widget.FrameLayout(context);
        int side = (int) (20 * context.getResources().getDisplayMetrics().density);
        frame.setPadding(side, 0, side, 0);
        frame.addView(view, new android.widget.FrameLayout.LayoutParams(-1, -2));
        return frame;
    }
}
