/*
 * Builds lookup tables from enum ordinals to switch case numbers starting at 1, so other code can
 * switch on table[e.ordinal()]. Each table is sized by the enum's current number of values, and
 * any entry left unset stays 0, which matches no case.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$SelectionMode;

    // maps enum ordinals to switch case labels
    static {
        // Entries are indexed by literal ordinals 0 to 5 and given cases 1 to 6.
        int[] modeMap = new int[SurfaceKind2.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionMode = modeMap;
        int[] kindMap = new int[DockBackground.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Indexed by each ItemSource constant's ordinal, so the table stays correct if the constants
     * are reordered.
     */
    public static final int[] $SwitchMap$unnamed$ItemSource;

    static {
        // HOME..SEARCH map to cases 1..6 of SettingsPreviewView.applyPrefs.
        int[] sourceMap = new int[ItemSource.values().length];
        try {
            // NoSuchFieldError is caught around each entry, so a constant missing at run time
            // leaves only that entry at 0 instead of failing class initialization.
            sourceMap[ItemSource.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ItemSource.ICON_ROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ItemSource.DOCK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ItemSource.FOLDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ItemSource.DRAWER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sourceMap[ItemSource.SEARCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemSource = sourceMap;
    }
}
