package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * kotlinx.serialization's GeneratedSerializer under a renamed name: a KSerializer that also exposes
 * the serializers for its properties and for its type parameters.
 */
public interface TypedSerializer extends GeneratedSerializer {
}
