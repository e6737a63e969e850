package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which way a folder's grid scrolls (the folderScrollDirection pref, stored by name): VERTICAL, a
 * column grid that scrolls down, or HORIZONTAL, rows that page sideways.
 */
public enum DisplayMode {
    VERTICAL,
    HORIZONTAL;

    public static final EnumEntries<DisplayMode> entries = EnumEntriesKt.enumEntries(values());
    /** The choices of the folder scroll setting, in declaration order. */
    public static final List<DisplayMode> INSTANCE = entries;
    public static final Parser Companion = new Parser();

    /**
     * Reads the stored name; an unknown name gives HORIZONTAL.
     */
    public static final class Parser {
        public final DisplayMode fromName(String name) {
            for (DisplayMode mode : values()) {
                if (mode.name().equals(name)) {
                    return mode;
                }
            }
            return HORIZONTAL;
        }
    }
}
