package unnamed;

/**
 * Maps enum ordinals to switch case labels.
 */
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$SelectionMode;

    // maps enum ordinals to switch case labels
    static {
        // The array is sized to the current number of enum values. Labels start at 1, so an
        // unmapped entry reads 0 and falls to the default branch.
        int[] modeMap = new int[SelectionMode.values().length];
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
        int[] kindMap = new int[SelectionKind.values().length];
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
}
