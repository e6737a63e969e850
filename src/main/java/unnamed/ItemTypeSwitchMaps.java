/*
 * Builds a table with one slot for each item type, mapping ordinal 2 to branch 1 and every other
 * ordinal to 0.
 */
package unnamed;

import com.solsavel.launcher.data.ItemType$Companion;

public abstract class ItemTypeSwitchMaps {
    public static final int[] WHEN_MAPPINGS_0;

    static {
        int[] iArr = new int[ItemType.values().length];
        try {
            ItemType$Companion companion = ItemType.Companion;
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        WHEN_MAPPINGS_0 = iArr;
    }
}
