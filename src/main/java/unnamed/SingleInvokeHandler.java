/*
 * Forwards a Throwable to an ActionDispatcher2 at most once, even under concurrent calls, by
 * atomically flipping a volatile flag from 0 to 1 with Unsafe compare-and-swap; handlesCancelling
 * returns true.
 */
package unnamed;

public final class SingleInvokeHandler extends SingleInvokeBase {
    public static final long invokedOffset;
    private volatile int _invoked$volatile;
    public final ActionDispatcher2 handler;
    static {
        // The flag's field offset is resolved once at class load, and any failure is rethrown
        // unchecked through rethrow$.
        try { invokedOffset = UnsafeAccess.unsafe.objectFieldOffset(SingleInvokeHandler.class.getDeclaredField("_invoked$volatile")); } catch (Throwable unsafeErr) { throw rethrow$(unsafeErr); }
    }
    public SingleInvokeHandler(ActionDispatcher2 handler) { this.handler = handler; }

    @Override public final boolean handlesCancelling() { return true; }

    @Override public final void invoke(Throwable throwable) {
        // The handler runs at most once.
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) this.handler.convert(throwable);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
