/*
 * Wraps another result callback and shuts its executor down once either outcome has been handled.
 * The shutdown runs in a finally block, so it still happens when the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownObserver extends ColorMatrices {

    public final ColorMatrices delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownObserver(ColorMatrices delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    public void onSuccess(ProcessorConfig config) {
        final ThreadPoolExecutor originExecutor = executor;
        try {
            delegate.onSuccess(config);
        } finally {
            // shutdown lets tasks already submitted finish but rejects any new ones.
            originExecutor.shutdown();
        }
    }

    public void onError(Throwable error) {
        final ThreadPoolExecutor originExecutor = executor;
        try {
            delegate.onError(error);
        } finally {
            originExecutor.shutdown();
        }
    }
}
