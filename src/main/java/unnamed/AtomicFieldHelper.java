package unnamed;

/**
 * Outlined helpers for hashCode and toString of the app's value classes. Its compareAndSet loops
 * over kotlinx.coroutines' private field updaters were copies of that library's internals, called
 * by nothing here; the real kotlinx.coroutines keeps them, so they are gone from this class.
 */
public abstract class AtomicFieldHelper {
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        // For example, (5 - 2) * 3 + 1 = 10.
        return ((f - f2) * f3) + f4;
    }

    public static int combineHashInt(int i, int i2, int i3) {
        // Integer.hashCode(i) is i, so combineHashInt(3, 7, 31) is 310, ready for the next field
        // to be added.
        return (Integer.hashCode(i) + i2) * i3;
    }

    public static int combineHashBoolean(int i, int i2, boolean z) {
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static int combineHashString(String str, int i, int i2) {
        // str must be non-null.
        return (str.hashCode() + i) * i2;
    }

    /**
     * Always throws and ignores obj.
     */
    public static void throwClassCastException(Object obj) {
        throw new ClassCastException();
    }

    public static void appendFields(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        // The booleans are appended as "true" or "false".
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    /**
     * Maps codes 1 to 9 to side names. Any other value throws NullPointerException.
     */
    public static String constraintSideName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }
}
