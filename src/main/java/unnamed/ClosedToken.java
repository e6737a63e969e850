/*
 * Sentinel value carrying an optional cause. Two tokens are equal when their causes are equal,
 * with two null causes counting as equal. The hash is the cause's hash, or 0 when there is no
 * cause.
 */
package unnamed;

public final class ClosedToken extends SentinelValue {
    public final Throwable cause;

    public ClosedToken(Throwable th) {
        this.cause = th;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedToken) && Intrinsics.areEqual(this.cause, ((ClosedToken) obj).cause);
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // With no cause this prints "Closed(null)".
        return "Closed(" + this.cause + ")";
    }
}
