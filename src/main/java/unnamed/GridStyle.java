package unnamed;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How a folder icon previews its children (the folderPreviewStyle pref, stored by name; the
 * gridStyle pref of the folder icon editor). CardStackDrawable draws and the settings label each
 * style by ordinal(), so the order is fixed. Companion reads a name (an unknown one gives GRID).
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
    public static final List<GridStyle> INSTANCE = entries;
    public static final GridStyleParser Companion = new GridStyleParser();
}
