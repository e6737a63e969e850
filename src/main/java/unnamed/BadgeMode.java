package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * How legacy (non-adaptive) icons are reshaped: OFF leaves them as they are, AUTO normalizes
 * their size, ON also puts them on a plate. INSTANCE lists the choices for the settings row.
 */
public enum BadgeMode {
    OFF,
    AUTO,
    ON;

    public static final List<BadgeMode> INSTANCE = EnumEntriesKt.enumEntries(values());
}
