package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Adds no members, so subclasses supply every KSerializer method.
 */
public abstract class BaseSerializer implements KSerializer { // Abstract serializer base class
}
