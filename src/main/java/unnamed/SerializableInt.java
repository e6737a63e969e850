/*
 * A mutable serializable int holder whose string form is its decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableInt implements Serializable {

    @Override
    public final String toString() {
        int i = this.value;
        return String.valueOf(i);
    }

    public int value;
}
