/*
 * Two-argument function that adds two numbers as ints, exposed through the shared PLUS instance.
 */
package unnamed;

public final class PlusFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements BinaryFunction {
    public static final PlusFunction PLUS = new PlusFunction(2, Integer.TYPE, "plus", "plus(I)I", 0);

    public PlusFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Both arguments are narrowed with intValue, so 2.9 and 3 give 5, and the sum wraps on int
        // overflow.
        return Integer.valueOf(((Number) a).intValue() + ((Number) b).intValue());
    }
}
