package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchedEnum;

    static {
        // Only ordinal 0 maps to case 1. All other entries stay 0 and reach the default branch.
        int[] mapping = new int[SwitchedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SwitchedEnum = mapping;
    }
}
