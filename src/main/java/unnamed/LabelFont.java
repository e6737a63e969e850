package unnamed;

import java.util.List;

import kotlin.enums.EnumEntriesKt;

/**
 * The label typeface (the labelFont pref and the per-container overrides, stored by name).
 * LabelStyler and the font labels go by ordinal().
 */
public enum LabelFont {
    DEFAULT,
    CONDENSED,
    SERIF,
    MONOSPACE;

    public static final List<LabelFont> entries = EnumEntriesKt.enumEntries(values());
    public static final LabelFontCompanion Companion = new LabelFontCompanion();
}
