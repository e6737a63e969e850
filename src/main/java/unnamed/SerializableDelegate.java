/*
 * Serializable variant of DelegateBase that declares no members of its own.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableDelegate extends DelegateBase implements Serializable {
}
