package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The colour slot of a surface style that the style picker sheet edits: the surface fill, the
 * text colour or the accent (SurfaceStyle.surface, text, accent). The slot buttons
 * (slotSurface, slotText, slotAccent) and the copyWith branches follow ordinal().
 */
public enum SurfaceKind {
    SURFACE,
    TEXT,
    ACCENT;

    public static final EnumEntries<SurfaceKind> entries = EnumEntriesKt.enumEntries(values());
}
