/*
 * Gives each thread one lazily created executor bound to that thread, kept in a ThreadLocal so
 * later current() calls on that thread return the same object.
 */
package unnamed;

public abstract class ThreadCache {

    public static final ThreadLocal threadLocal;

    static {
        threadLocal = new ThreadLocal();
    }

    public static RefCountedExecutor current() {
        ThreadLocal local = threadLocal;
        RefCountedExecutor object = (RefCountedExecutor) local.get();
        if (object == null) {
            object = new ThreadBoundExecutor(Thread.currentThread());
            local.set(object);
        }
        return object;
    }


}
