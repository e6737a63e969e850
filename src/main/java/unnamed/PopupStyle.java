package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a folder opens (the folderMode pref, stored by name): a card over its icon, or IMMERSIVE,
 * a wide card centred over a dimmed screen.
 */
public enum PopupStyle {
    WINDOW,
    IMMERSIVE;

    public static final EnumEntries<PopupStyle> entries = EnumEntriesKt.enumEntries(values());
    /** The choices of the folder mode setting, in declaration order. */
    public static final List<PopupStyle> INSTANCE = entries;
    public static final Parser Companion = new Parser();

    /**
     * Reads the stored name; an unknown name gives WINDOW.
     */
    public static final class Parser {
        public final PopupStyle fromName(String name) {
            for (PopupStyle style : values()) {
                if (style.name().equals(name)) {
                    return style;
                }
            }
            return WINDOW;
        }
    }
}
