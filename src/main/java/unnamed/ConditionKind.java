package unnamed;

/**
 * Kinds of custom card condition, stored by name in CardCondition.kind: a set of weekdays with a
 * time window, or a connected Bluetooth device.
 */
public enum ConditionKind {
    DAY_TIME,
    BLUETOOTH
}
