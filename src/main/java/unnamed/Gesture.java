package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Home-screen gestures that can be bound to an action. Stored by name; the labels in
 * ResourceHelper and ActionDispatcher2 follow this order.
 */
public enum Gesture {
    SWIPE_UP,
    SWIPE_DOWN,
    DOUBLE_TAP,
    PINCH_IN,
    PINCH_OUT,
    TWO_FINGER_SWIPE_UP,
    TWO_FINGER_SWIPE_DOWN,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    DOUBLE_TAP_SWIPE_UP,
    DOUBLE_TAP_SWIPE_DOWN,
    TWO_FINGER_ROTATE_CW,
    TWO_FINGER_ROTATE_CCW;

    public static final EnumEntries<Gesture> entries = EnumEntriesKt.enumEntries(values());
}
