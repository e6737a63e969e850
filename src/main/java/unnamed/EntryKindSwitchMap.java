/*
 * Translates EntryKind ordinals into 1-based case numbers: ordinals 0, 1 and 2 map to 1, 2 and 3.
 */
package unnamed;

public abstract class EntryKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryKind;

    static {
        // The table is sized by EntryKind.values().length, so an ordinal indexes it directly and
        // any slot not written stays 0.
        int[] map = new int[EntryKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EntryKind = map;
    }
}
