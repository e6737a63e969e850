/*
 * Singleton kotlinx.serialization serializer that turns Boolean values into encoder calls and
 * back. It advertises a primitive descriptor named kotlin.Boolean. The instance and descriptor are
 * shared static values, so every caller gets the same objects.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer instance = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", TypefaceConstant.defaultStyle);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoder's boolean read is boxed, so callers always receive a java.lang.Boolean.
        return Boolean.valueOf(decoder.d());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value must be a non-null Boolean: anything else fails the cast, and null fails at
        // unboxing.
        encoder.c(((Boolean) obj).booleanValue());
    }
}
