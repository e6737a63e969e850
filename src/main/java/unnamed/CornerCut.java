package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How one corner of a custom icon shape (CustomShapeSpec) or a surface style is drawn: rounded,
 * squircle-like or cut straight. Stored by name; the custom shape dialog labels corners by
 * ordinal(), so the order is fixed.
 */
public enum CornerCut {
    ROUND,
    SQUIRCLE,
    CUT;

    public static final EnumEntries<CornerCut> entries = EnumEntriesKt.enumEntries(values());
    public static final CornerCutCompanion Companion = new CornerCutCompanion();

    /** The next style in order, wrapping from CUT back to ROUND (the custom shape dialog's tap). */
    public final CornerCut next() {
        CornerCut[] all = values();
        return all[(ordinal() + 1) % all.length];
    }
}
