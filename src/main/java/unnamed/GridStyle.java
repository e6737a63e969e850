package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a folder icon previews its children (the folderPreviewStyle pref, stored by name). The
 * settings labels and CardStackDrawable's layouts go by ordinal, so the order is fixed.
 */
public enum GridStyle {
    GRID,
    STACK,
    FAN,
    LINE,
    RADIAL,
    RADIAL_DENSE,
    GRID_3X3;

    public static final EnumEntries<GridStyle> entries = EnumEntriesKt.enumEntries(values());
    /** The choices of the folder preview setting, in declaration order. */
    public static final List<GridStyle> INSTANCE = entries;
    public static final Parser Companion = new Parser();

    /**
     * Reads the stored name; an unknown name gives GRID.
     */
    public static final class Parser {
        public final GridStyle fromName(String name) {
            for (GridStyle style : values()) {
                if (style.name().equals(name)) {
                    return style;
                }
            }
            return GRID;
        }
    }
}
