/*
 * Holds a Throwable as a plain value, so a failed call can be told apart from a result by
 * instanceof; equality, hash and text all come from the cause.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable cause;

    public Failure(Throwable th) {
        // Rejects a null cause up front, which also keeps hashCode from failing.
        th.getClass();
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && Intrinsics.areEqual(this.cause, ((Failure) obj).cause);
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.cause + ")";
    }
}
