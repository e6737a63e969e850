/*
 * Builds ordinal-indexed int tables once, when the class loads, for switch statements over enum
 * constants. Each slot holds a case number, and a slot left at 0 matches no case. Each store sits
 * in its own try block, so a NoSuchFieldError on one store leaves the later slots to be filled.
 */
package unnamed;

public abstract class EnumSwitchMap {

    // Ordinal lookup table used by switch statements over enum constants.
    public static final int[] $SwitchMap$unnamed$EventKind;

    static {
        // Sized by EventKind's constant count; slot i gets i + 1, so ordinal 0 maps to case 1 and
        // ordinal 5 to case 6.
        int[] eventKinds = new int[EventKind.values().length];
        try {
            eventKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EventKindCompanion companion = EventKind.Companion;
            eventKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EventKindCompanion companion = EventKind.Companion;
            eventKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EventKindCompanion companion = EventKind.Companion;
            eventKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EventKindCompanion companion = EventKind.Companion;
            eventKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EventKindCompanion companion = EventKind.Companion;
            eventKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Sized by ModeKind's constant count; only ordinal 0 gets a case number (1), and every
        // other slot stays 0.
        int[] modeKinds = new int[ModeKind.values().length];
        try {
            modeKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EventKind = modeKinds;
    }

    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        // Only ordinal 0 of SwitchedEnum is mapped, to case 1.
        int[] mapping = new int[SwitchedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SwitchedEnum = mapping;
    }
}
