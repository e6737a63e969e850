package unnamed;

/**
 * Kotlin's Function1 under its R8 name: h(x) is invoke(x). Joined with Transformer (convert is h),
 * so implementers of h are Transformers and real Function1s.
 */
public interface f70 extends Transformer {
    Object h(Object obj);

    @Override
    default Object convert(Object obj) {
        return h(obj);
    }
}
