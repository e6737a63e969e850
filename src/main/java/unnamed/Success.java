/*
 * Wraps a result value, with value equality and a toString that defers to Failure. The static
 * exceptionOrNull works on any raw result object: it returns the cause of a Failure and null for
 * anything else.
 */
package unnamed;

import java.io.Serializable;

public final class Success implements Serializable {
    public final Object value;

    public Success(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).cause;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Success) && Intrinsics.areEqual(this.value, ((Success) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        // When the wrapped value is itself a Failure, its own text is used. Otherwise, value 5
        // prints as "Success(5)".
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ')';
    }
}
