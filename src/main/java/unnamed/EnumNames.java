package unnamed;

import java.util.Locale;

/**
 * Reads an enum constant stored by name, ignoring case and surrounding blanks.
 */
public final class EnumNames {
    private EnumNames() {
    }

    public static <E extends Enum<E>> E parse(E[] values, String name, E fallback) {
        if (name != null) {
            String wanted = name.trim().toUpperCase(Locale.ROOT);
            for (E value : values) {
                if (value.name().equals(wanted)) {
                    return value;
                }
            }
        }
        return fallback;
    }
}
