/*
 * Holds a process-wide SharedExecutor singleton and, created with it in the static initializer, an
 * EmptyProcess factory and a placeholder TimedSession. close shuts down the shared CounterScope
 * instance rather than any per-instance state.
 */
package unnamed;

public final class SharedExecutor implements AutoCloseable
{
	public static final SharedExecutor INSTANCE;
	public static final TimedSession emptyTask;
	public static SessionManager threadFactory;
	public final Object lock;
	public volatile boolean closed;

	@Override
	public final void close() {
		CounterScope.instance.close();
	}

	static {
		INSTANCE = new SharedExecutor();
		final EmptyProcess threadFactory = new EmptyProcess(SharedExecutor.INSTANCE);
		SharedExecutor.threadFactory = threadFactory;
		// The placeholder session uses -1 for both numeric fields and is named "Empty Thread".
		emptyTask = new TimedSession(-1L, -1L, "Empty Thread", threadFactory);
		InstanceCounter.count.incrementAndGet();
	}

	public SharedExecutor() {
		final CounterScope instance = CounterScope.instance;
		this.lock = new Object();
	}
}
