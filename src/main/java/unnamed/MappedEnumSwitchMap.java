/*
 * Switch lookup table sized to MappedEnum's constant count. Positions 0, 1 and 2 hold case numbers
 * 1, 2 and 3, and any further positions stay 0.
 */
package unnamed;

public abstract class MappedEnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] iArr = new int[MappedEnum.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$MappedEnum = iArr;
    }
}
