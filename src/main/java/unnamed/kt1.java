package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Merged statics: the nullable form of a serializer, the empty serializer array of generated
 * serializers, and the marker LongSparseMap leaves in removed slots.
 */
public final class kt1 {
    /** The marker of a removed LongSparseMap slot, compared by identity. */
    public static final Object c = new Object();

    /** No type-parameter serializers (a generated serializer of a non-generic class). */
    public static final KSerializer[] e = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private kt1() {
    }

    /** serializer, accepting null as well. */
    public static KSerializer y(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
