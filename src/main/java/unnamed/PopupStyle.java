package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * How an open folder is shown (the folderMode pref, stored by name): a window over the desktop
 * or immersive. The settings labels follow ordinal().
 */
public enum PopupStyle {
    WINDOW,
    IMMERSIVE;

    public static final List<PopupStyle> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final Names Companion = new Names();

    /** Reads the stored name. */
    public static final class Names {
        /** The style stored under name; a blank or unknown name gives WINDOW. */
        public PopupStyle fromName(String name) {
            return EnumNames.parse(values(), name, WINDOW);
        }
    }
}
