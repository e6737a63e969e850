/*
 * A coroutine that is also a Runnable: running it cancels the coroutine with a CoroutineException
 * naming the timeout in milliseconds.
 */
package unnamed;

public final class TimeoutCoroutine extends Coroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeMillis, ContextContinuation uCont) {
        super(uCont, uCont.context);
        uCont.context.getClass();
        this.timeoutMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        // Appends the timeout to the parent name, for example adding (timeMillis=500) for a 500 ms
        // timeout.
        return new StringBuilder(super.nameString()).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
    }

    @Override
    public final void run() {
        FlowSource context = this.context;
        CoroutineLauncher.checkContext(context);
        DelayLookup.resolve(context.getElement(InterceptorKey.key));
        // The message carries the configured timeout, so 500 gives "Timed out waiting for 500 ms".
        cancelWith(new CoroutineException("Timed out waiting for " + this.timeoutMillis + " ms", this));
    }
}
