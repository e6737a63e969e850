/*
 * Completion variant holding a volatile int whose field offset is looked up once, for access
 * through UnsafeAccess.UNSAFE.
 */
package unnamed;

public final class ResumedValue extends Completion {
    private volatile int _resumed$volatile;
    public static final long RESUMED_OFFSET;

    static {
        try {
            RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumedValue.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            // rethrow throws the original Throwable unchecked. The outer throw only assures the
            // compiler that the final offset is never left unassigned.
            throw rethrow(th);
        }
    }

    public ResumedValue(Throwable exception, boolean handled) {
        super(exception, handled);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
