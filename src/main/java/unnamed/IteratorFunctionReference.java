/*
 * A function-reference object for d71's iterator(); convert casts its argument to d71 and returns
 * that object's iterator. ITERATOR is one shared instance built with arity 1.
 */
package unnamed;

public final class IteratorFunctionReference extends s70 implements Transformer {
    public static final IteratorFunctionReference ITERATOR = new IteratorFunctionReference(1, d71.class, "iterator",
            "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object convert(Object obj) {
        d71 sequence = (d71) obj;
        return sequence.iterator();
    }

    public IteratorFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
