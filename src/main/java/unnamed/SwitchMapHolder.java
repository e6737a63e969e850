/*
 * Table from Kind ordinals to switch case numbers: ordinal 0 maps to 1, ordinal 1 to 2, others
 * stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Kind;

    static {
        int[] iArr = new int[Kind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Kind = iArr;
    }
}
