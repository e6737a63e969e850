package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * Look of the long-press popups (the popupStyle pref, stored by name): block, pills or the
 * Android 12 style. The settings labels follow ordinal().
 */
public enum MenuStyle {
    BLOCK,
    PILLS,
    ANDROID12;

    public static final List<MenuStyle> INSTANCE = EnumEntriesKt.enumEntries(values());
    public static final MenuStyleCompanion Companion = new MenuStyleCompanion();
}
