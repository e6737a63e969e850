/*
 * A serializable mutable box for one value; toString returns String.valueOf of it, which is "null"
 * when unset.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
