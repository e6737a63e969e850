package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A KSerializer that also exposes the serializers for its properties and for its type parameters.
 */
public interface TypedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    KSerializer[] typeParametersSerializers();
}
