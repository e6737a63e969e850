/*
 * kotlinx.serialization serializer for Float values, exposed as the singleton INSTANCE together
 * with a primitive descriptor named kotlin.Float of kind FLOAT. serialize accepts any Number and
 * narrows it to float. deserialize boxes the value returned by the decoder call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class k20 implements KSerializer {
    public static final k20 INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        INSTANCE = new k20();
        descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKinds.FLOAT);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Float.valueOf(decoder.i());
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        // Casting to Number, not Float, lets any numeric value through. For example, a Double of
        // 1.5 is written as the float 1.5f, and non-numbers throw ClassCastException.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
