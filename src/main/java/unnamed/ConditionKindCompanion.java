package unnamed;

/**
 * Parses CardCondition.kind.
 */
public final class ConditionKindCompanion {

    /**
     * The kind with exactly this name, or null for a null or unknown name.
     */
    public static ConditionKind fromName(String name) {
        if (name == null) {
            return null;
        }
        for (ConditionKind kind : ConditionKind.values()) {
            if (kind.name().equals(name)) {
                return kind;
            }
        }
        return null;
    }
}
